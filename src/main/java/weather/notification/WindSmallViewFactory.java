package weather.notification;

import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.notify.binder.NotificationViewBinder;
import app.notify.model.WindNotificationData;
import com.weather.forecast.channel.local.R;

/**
 * Binds the view_notification_weather_wind_12 layout through the same fill as WindViewFactory.
 * info must be a WindNotificationData, or the cast throws ClassCastException.
 */
public final class WindSmallViewFactory implements NotificationViewBinder {

    @Override
    public void applyBadWeatherViews(NotificationData info,
                                     RemoteViews remoteViews) {
        WindWarningNotifier.fillWindViews((WindNotificationData) info, remoteViews);
    }

    @Override
    public int getNotificationLayout(NotificationData info) {
        return R.layout.view_notification_weather_wind_12;
    }

    @Override
    public void onNotificationDismissed() {

    }
}
