package weather.notification;

import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.notify.model.WeatherBadNotificationData;
import notifyview.NotificationViewBinder;

/** One of the severe-weather layouts (normal or expanded), filled by fillBadWeatherViews. */
public final class BadWeatherViewBinder implements NotificationViewBinder {
    private final int layoutId;

    public BadWeatherViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void bindViews(NotificationData data, RemoteViews views) {
        WeatherBadNotifier.fillBadWeatherViews((WeatherBadNotificationData) data, views);
    }

    @Override
    public int getLayoutId(NotificationData data) {
        return layoutId;
    }

    @Override
    public void release() {
        // Nothing is held between posts.
    }
}
