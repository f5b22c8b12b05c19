package presenter;

import androidx.lifecycle.MutableLiveData;

import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.earthquake.model.EarthQurkeInfo;
import com.syvitia.weather.core.httprequest.model.HttpSubscriber;

import java.util.TreeMap;

import app.component.AppComponent;
import app.network2.ApiClient;
import base.BasePresenter;
import rx.Subscription;

/**
 * Loads the recent earthquakes for the earthquake map; the screen watches [earthquakeData].
 */
public class EarthquakeMapPresenter extends BasePresenter {
    public final MutableLiveData<EarthQurkeInfo> earthquakeData = new MutableLiveData<>();
    private Subscription request;

    /** A newly attached screen starts without a request of an earlier one in flight. */
    @Override
    public void refresh() {
        if (request != null) {
            request.unsubscribe();
            request = null;
        }
    }

    /** Asks the backend for the earthquakes of the last week; the answer goes to the callback. */
    public void load(EarthquakeMapCallback callback) {
        HttpRequestModule http = AppComponent.getInstance().getHttpModule();
        ApiClient apiClient = http.getApiClient();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("days", 7);
        request = http.getRequestManager().execute(
                apiClient.api.getService().getEarthquakeList(apiClient.buildCommonParams(), params),
                new HttpSubscriber<>(callback));
    }

    @Override
    public void detachView() {
        super.detachView();
        if (request != null) {
            request.unsubscribe();
        }
    }
}
