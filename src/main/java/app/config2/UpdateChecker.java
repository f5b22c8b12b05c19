/*
 * Asks the server for app update information and passes the answer to a callback. AppComponent's
 * HTTP module supplies both the request manager and the API client. The request sends the client's
 * common parameters plus an empty sorted parameter map, and HttpSubscriber relays the result or
 * failure to callback.
 */
package app.config2;

import com.syvitia.weather.core.httprequest.model.HttpSubscriber;
import com.syvitia.weather.core.module.system.model.UpdateInfo;

import app.callback.ResultCallback;
import app.network2.ApiClient;

import request.RequestManager;

import module.Payload;

import java.util.TreeMap;

import app.component.AppComponent;

public final class UpdateChecker extends Payload {
    public final void checkUpdate(final ResultCallback<UpdateInfo> callback) throws Exception {
        TreeMap<String, Object> param = new TreeMap<>();
        RequestManager mRequestManager = AppComponent.getInstance().getHttpModule().getRequestManager();
        ApiClient apiClient = AppComponent.getInstance().getHttpModule().getApiClient();
        mRequestManager.execute(apiClient.api.getService().updateVersion(apiClient.buildCommonParams(), param), new HttpSubscriber<>(callback));
    }
}
