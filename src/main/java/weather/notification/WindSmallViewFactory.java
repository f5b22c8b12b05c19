/*
 * Renders the small wind notification on view_notification_weather_wind_12 through the shared
 * fillWindViews. WindWarningNotifier passes it as the second view factory to NotifyBuilder.
 */
package weather.notification;

import android.widget.RemoteViews;

import app.notify.NotificationData;
import notifyview.NotificationViewBinder;
import app.notify.model.WindNotificationData;
import com.weather.forecast.channel.local.R;

public final class WindSmallViewFactory implements NotificationViewBinder {

    @Override
    public void bindViews(NotificationData info,
                                     RemoteViews remoteViews) {
        // A NotificationData that is not WindNotificationData fails on this cast.
        WindWarningNotifier.fillWindViews((WindNotificationData) info, remoteViews);
    }

    @Override
    public int getLayoutId(NotificationData info) {
        return R.layout.view_notification_weather_wind_12;
    }

    @Override
    public void release() {

    }
}
