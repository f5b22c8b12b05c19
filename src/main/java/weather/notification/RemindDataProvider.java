/*
 * Wraps a RemindNotificationConfig built from the given RemindData and context, forwards binding
 * and release to it, and supplies only the older layout id. bindViews passes on the data it
 * receives, not the RemindData given at construction.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;

import app.notify.NotificationData;
import notifyview.NotificationViewBinder;
import weather.notification.model.RemindData;

/**
 * The reminder's view before API 31: the same fields as RemindNotificationConfig in the older
 * layout.
 */
public final class RemindDataProvider implements NotificationViewBinder {
    /**
     * This binder owns the config, so release is passed on to it.
     */
    private final RemindNotificationConfig views;

    public RemindDataProvider(RemindData data, Context context) {
        this.views = new RemindNotificationConfig(data, context);
    }

    @Override
    public void bindViews(NotificationData data, RemoteViews remoteViews) {
        views.bindViews(data, remoteViews);
    }

    @Override
    public int getLayoutId(NotificationData data) {
        return R.layout.view_notification_weather_remind;
    }

    @Override
    public void release() {
        views.release();
    }
}
