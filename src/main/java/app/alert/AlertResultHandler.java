/*
 * Last link of the half-hourly weather refresh: once alerts for the place have loaded, it requests
 * air pollution for the same place id and coordinates. When that returns, it restarts the
 * notification task and broadcasts widget updates.
 */
package app.alert;

import androidx.annotation.Nullable;

import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo;

import weatherapi.AirPollutionApi;
import weatherapi.AlertReadUtils;
import com.syvitia.android.weather.notification.NotificationTask;
import appwidget.WidgetStyleManager;

public final class AlertResultHandler implements AlertReadUtils.AlertCallback {
    public final LocationWeatherTask params;
    public AlertResultHandler(LocationWeatherTask params) {
        this.params = params;
    }
    @Override
    public void onAlertLoaded(AlertHeadlinesInfo alertHeadlinesInfo) {
        // Neither the headlines nor the pollution data is read here; only the completion of both
        // requests triggers the refresh below.
        AirPollutionApi.requestAirPollution(params.placeId, params.latitude, params.longitude, new AirPollutionApi.AirPollutionListener() {
            @Override
            public void onAirPollutionLoaded(@Nullable AirPollutionThirdInfo airPollutionThirdInfo) {
                NotificationTask.INSTANCE.start();
                WidgetStyleManager.getInstance().sendUpdateBroadcasts();
            }
        });
    }
}
