package app.notify.model;

import android.content.Context;
import android.content.Intent;

import com.syvitia.android.weather.notification.fullintent.NotificationBadActivity;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;

import app.notify.NotificationData;
import notifyview.FullScreenTarget;

/**
 * Severe-weather alerts for a place: the alerts, the title, the detail text (hint), the badge
 * ("" for one alert, the count, or "9+") and the place name.
 */
public final class WeatherBadNotificationData implements NotificationData, FullScreenTarget {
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

    /** The alerts' full-screen screen, with the notification's texts. */
    @Override
    public Intent fullScreenIntent(Context context, NotificationData data) {
        return new Intent(context, NotificationBadActivity.class).putExtra("title", title)
                .putExtra("locName", cityName).putExtra("hint", hint).putExtra("num", num);
    }
}
