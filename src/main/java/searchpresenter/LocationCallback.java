package searchpresenter;

import com.syvitia.weather.core.module.account.model.CityInfoListRs;
import com.syvitia.weather.core.module.location.LocationModule;
import com.syvitia.weather.core.module.system.model.LocationInfo;

import app.component.AppComponent;

/**
 * Ends a locate run: the located position is looked up among the backend's cities
 * (/location/oneself) and the cities found are shown; a failed run shows an empty result.
 */
public final class LocationCallback implements LocationModule.OnLocationListener {
    private final PlaceNameUtils presenter;

    public LocationCallback(PlaceNameUtils presenter) {
        this.presenter = presenter;
        presenter.locating = true;
    }

    @Override
    public void onSuccess(LocationInfo info) {
        AppComponent.getInstance().getWeatherModule().getLocationOneSelf(info.fLatitude, info.fLongitude,
                info.countryCode, info.province, info.subAdminArea, info.city, info.locality,
                (code, msg, data) -> finish(code == 0 ? data : null));
    }

    @Override
    public void onError(int code, String msg) {
        finish(null);
    }

    private void finish(CityInfoListRs data) {
        presenter.locating = false;
        presenter.view.showLocationResults(data == null ? null : data.list);
    }
}
