/*
 * Supplies the view_notification_weather_earth layout for earthquake notifications and fills it
 * through EarthQuakeNotification.bindEarthQuakeView. pushEarthQuake passes it to NotifyBuilder as
 * the first view factory.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.notify.model.EarthQuakeData;
import notifyview.NotificationViewBinder;
import com.weather.forecast.channel.local.R;

public final class EarthQuakeViewFactory implements NotificationViewBinder {
    public final Context context;
    public EarthQuakeViewFactory(Context context) {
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
        // Every item maps to this one layout; the cast only rejects a non-earthquake item with a
        // ClassCastException.
        return R.layout.view_notification_weather_earth;
    }

    @Override
    public final void release() {
    }
}
