/*
 * Receives the asynchronous alert headlines for the desktop red-dot check and hands them to
 * notifyWeatherAlert, which ends the check, together with the place and hour captured when
 * performCheck made the request.
 */
package app.alert;

import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.model.PlaceItem;

import weatherapi.AlertReadUtils;

public final class AlertNotifyCallback implements AlertReadUtils.AlertCallback {
    public final WeatherAlertManager manager;
    public final PlaceItem place;
    public final long time;
    public final int hour;
    public AlertNotifyCallback(WeatherAlertManager manager, PlaceItem place, long time, int hour) {
        this.manager = manager;
        this.place = place;
        this.time = time;
        this.hour = hour;
    }
    @Override
    public void onAlertLoaded(AlertHeadlinesInfo alertHeadlinesInfo) {
        // A null result is still passed on, so the manager falls back to the cached current
        // weather code.
        if (alertHeadlinesInfo != null) {
            manager.notifyWeatherAlert(place, hour, alertHeadlinesInfo);
        } else {
            manager.notifyWeatherAlert(place, hour, null);
        }
    }
}
