/*
 * Supplies the view_notification_weather_earth_big layout for earthquake notifications and fills
 * it through EarthQuakeNotification.bindEarthQuakeView. pushEarthQuake sets it as the builder's
 * fallback, beside the normal and _12 factories.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.notify.model.EarthQuakeData;
import notifyview.NotificationViewBinder;
import com.weather.forecast.channel.local.R;

public final class EarthQuakeLargeViewFactory implements NotificationViewBinder {
    public final Context context;
    public EarthQuakeLargeViewFactory(Context context) {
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
        // The layout is fixed; the cast only rejects data that is not an EarthQuakeData with a
        // ClassCastException.
        return R.layout.view_notification_weather_earth_big;
    }

    @Override
    public final void release() {
    }
}
