/*
 * Binds the daily remind notification's views from the RemindData held since construction. It sets
 * the place name, weather description and date, plus an optional history comparison. It also sets
 * the temperature range, the labelled high, and an icon and oval background for the day's weather
 * code.
 */
package weather.notification;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.weather.WeatherUtils;
import com.weather.forecast.channel.local.R;
import notifyview.NotificationViewBinder;
import weather.notification.model.RemindData;

public final class RemindNotificationConfig implements NotificationViewBinder {
    public final RemindData data;
    public final Context context;

    public RemindNotificationConfig(RemindData data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getLayoutId(NotificationData notificationData) {
        RemindData remindData = (RemindData) notificationData;
        return R.layout.view_notification_weather_remind_12;
    }

    @Override
    public void release() {

    }

    @Override
    public void bindViews(NotificationData notificationData, RemoteViews remoteViews) {
        RemindData remindData = (RemindData) notificationData;

        remoteViews.setTextViewText(R.id.locName, data.place.city);
        remoteViews.setTextViewText(R.id.status, WeatherUtils.getWeatherDescription(this.context, (String) data.dailyData.weather_code.value, 0));
        remoteViews.setTextViewText(R.id.remindDate, data.date);
        // History text shows only when non-empty and below API 31; otherwise the view is hidden.
        boolean bl2 = !TextUtils.isEmpty(data.history) && Build.VERSION.SDK_INT < 31;
        if (bl2) {
            remoteViews.setViewVisibility(R.id.historyCompare, View.VISIBLE);
            remoteViews.setTextViewText(R.id.historyCompare, data.history);
        } else {
            remoteViews.setViewVisibility(R.id.historyCompare, View.GONE);
        }
        // Both bounds are Number values converted to double and joined as max, a slash, then min.
        // A non-Number value throws ClassCastException.
        remoteViews.setTextViewText(R.id.tempRange, WeatherUtils.formatTemperatureSimple(((Number) data.maxInfo.max.value).doubleValue()) + "/" + WeatherUtils.formatTemperatureSimple(((Number) data.minInfo.min.value).doubleValue()));
        // label, a space, then the formatted high.
        String label = data.label + " " + WeatherUtils.formatTemperatureSimple(((Number) data.maxInfo.max.value).doubleValue());
        remoteViews.setTextViewText(R.id.temp, label);

        // The false argument sits where bindActiveView passes isNightNow, so these variants ignore
        // the clock.
        remoteViews.setImageViewResource(R.id.weatherImg, WeatherUtils.getSvgIconRes((String) data.dailyData.weather_code.value, false));
        remoteViews.setInt(R.id.weatherBg, "setBackgroundResource", WeatherUtils.getOvalBgRes((String) data.dailyData.weather_code.value, false));


    }
}
