package weather.notification;

import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.notify.binder.NotificationViewBinder;
import app.notify.model.WindNotificationData;
import com.weather.forecast.channel.local.R;

/**
 * Binds the view_notification_weather_wind layout. info must be a WindNotificationData, or the
 * cast throws ClassCastException.
 */
public final class WindViewFactory implements NotificationViewBinder {

    @Override
    public void applyBadWeatherViews(NotificationData info,
                                     RemoteViews remoteViews) {
        WindWarningNotifier.fillWindViews((WindNotificationData) info, remoteViews);
    }

    @Override
    public int getNotificationLayout(NotificationData info) {
        return R.layout.view_notification_weather_wind;
    }

    @Override
    public void onNotificationDismissed() {

    }
}
