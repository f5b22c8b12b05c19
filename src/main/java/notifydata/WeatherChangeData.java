package notifydata;

import android.content.Context;
import android.content.Intent;

import com.syvitia.android.weather.notification.fullintent.NotificationChangeActivity;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;

import app.notify.NotificationData;
import notifyview.FullScreenTarget;

/**
 * A rain/dry change: the place, the hour it changes at, the notification's small icon, the
 * "at HH:mm rain is expected" text and the hint.
 */
public final class WeatherChangeData implements NotificationData, FullScreenTarget {
    public final PlaceItem place;
    public final ForecastHourlyData hourly;
    public final int notifyId;
    public final String timeText;
    public final String hint;

    public WeatherChangeData(PlaceItem place, ForecastHourlyData hourly, int notifyId, String timeText, String hint) {
        this.place = place;
        this.hourly = hourly;
        this.notifyId = notifyId;
        this.timeText = timeText;
        this.hint = hint;
    }

    /** The change's full-screen screen, with the notification's texts. */
    @Override
    public Intent fullScreenIntent(Context context, NotificationData data) {
        return new Intent(context, NotificationChangeActivity.class).putExtra("time", timeText)
                .putExtra("locName", place.city).putExtra("hint", hint).putExtra("weatherCode", (String) hourly.weather_code.value);
    }
}
