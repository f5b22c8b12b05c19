/*
 * Supplies the view_notification_weather_earth_12 layout for earthquake notifications and fills it
 * through EarthQuakeNotification.bindEarthQuakeView, so this layout shows the same title, content,
 * time and magnitude icon as the other earthquake layouts.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.notify.model.EarthQuakeData;
import notifyview.NotificationViewBinder;
import com.weather.forecast.channel.local.R;

public final class EarthQuakeBigViewFactory implements NotificationViewBinder {
    public final Context context;
    public EarthQuakeBigViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public final void bindViews(NotificationData data, RemoteViews remoteViews) {
        EarthQuakeData item = (EarthQuakeData) data;
        EarthQuakeNotification.bindEarthQuakeView(this.context, item, remoteViews);
    }

    @Override
    public final int getLayoutId(NotificationData data) {
        EarthQuakeData item = (EarthQuakeData) data;
        // Every earthquake item gets the same layout; the cast only makes a non-earthquake item
        // fail early with a ClassCastException.
        return R.layout.view_notification_weather_earth_12;
    }

    @Override
    public final void release() {
    }
}
