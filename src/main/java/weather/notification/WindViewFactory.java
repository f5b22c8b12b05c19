/*
 * Renders the wind notification on view_notification_weather_wind through the shared
 * fillWindViews. WindWarningNotifier passes it as the first view factory, alongside the small
 * variant.
 */
package weather.notification;

import android.widget.RemoteViews;

import app.notify.NotificationData;
import notifyview.NotificationViewBinder;
import app.notify.model.WindNotificationData;
import com.weather.forecast.channel.local.R;

public final class WindViewFactory implements NotificationViewBinder {

    @Override
    public void bindViews(NotificationData info,
                                     RemoteViews remoteViews) {
        // Throws ClassCastException if given anything but WindNotificationData.
        WindWarningNotifier.fillWindViews((WindNotificationData) info, remoteViews);
    }

    @Override
    public int getLayoutId(NotificationData info) {
        return R.layout.view_notification_weather_wind;
    }

    @Override
    public void release() {

    }
}
