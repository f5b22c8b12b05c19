/*
 * Binds the active-weather notification's remote views. getLayoutId answers one fixed layout, and
 * bindViews casts the data to ActiveNotificationData and passes it with the stored context to
 * ActiveWeatherNotifier.bindActiveView. release has nothing to free.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import com.weather.forecast.channel.local.R;
import notifyview.NotificationViewBinder;
import weather.notification.model.ActiveNotificationData;

public final class ActiveNotificationConfig implements NotificationViewBinder {
    /**
     * bindActiveView needs this context to load the click-prompt string.
     */
    public final Context context;

    public ActiveNotificationConfig(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId(NotificationData notificationData) {
        ActiveNotificationData activeNotificationData = (ActiveNotificationData) notificationData;
        return R.layout.view_weather_active_push_notification_12;
    }

    @Override
    public void release() {

    }

    @Override
    public void bindViews(NotificationData notificationData, RemoteViews remoteViews) {
        ActiveNotificationData activeNotificationData = (ActiveNotificationData) notificationData;
        // Data that is not an ActiveNotificationData throws ClassCastException here before any
        // view is touched.
        ActiveWeatherNotifier.bindActiveView(remoteViews, this.context, activeNotificationData);
    }
}
