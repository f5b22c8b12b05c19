package presenter;

import com.syvitia.weather.core.module.earthquake.model.EarthQurkeInfo;

import app.callback.ResultCallback;

/**
 * Hands the backend's earthquakes to the presenter's live data; a failed request leaves the map as
 * it is.
 */
public final class EarthquakeMapCallback extends ResultCallback<EarthQurkeInfo> {
    private final EarthquakeMapPresenter presenter;

    public EarthquakeMapCallback(EarthquakeMapPresenter presenter) {
        super(null);
        this.presenter = presenter;
    }

    @Override
    public void deliver(int code, String message, EarthQurkeInfo data) {
        if (code == 0 && data != null) {
            presenter.earthquakeData.setValue(data);
        }
    }
}
