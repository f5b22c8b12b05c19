package app.notify.model;

import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;

import app.notify.NotificationData;

/**
 * Severe-weather alerts for a place: the alerts, the title, the detail text (hint), the badge
 * ("" for one alert, the count, or "9+") and the place name.
 */
public final class WeatherBadNotificationData implements NotificationData {
    public final AlertHeadlinesInfo alerts;
    public final int smallIcon;
    public final String title;
    public final String hint;
    public final String num;
    public final String cityName;

    public WeatherBadNotificationData(AlertHeadlinesInfo alerts, int smallIcon, String title, String hint, String num, String cityName) {
        this.alerts = alerts;
        this.smallIcon = smallIcon;
        this.title = title;
        this.hint = hint;
        this.num = num;
        this.cityName = cityName;
    }
}
