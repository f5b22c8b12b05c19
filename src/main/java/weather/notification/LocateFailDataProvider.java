/*
 * Supplies the location-failed layout and leaves all filling to
 * LocateFailNotifier.bindLocateFailView, with the context given at construction; the
 * NotificationData argument is ignored by both bindViews and getLayoutId.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;

import app.notify.NotificationData;
import notifyview.NotificationViewBinder;

/** The location-failed nudge's view before API 31, filled by bindLocateFailView. */
public final class LocateFailDataProvider implements NotificationViewBinder {
    /**
     * The context handed to bindLocateFailView each time the views are bound.
     */
    public final Context context;

    public LocateFailDataProvider(Context context) {
        this.context = context;
    }

    @Override
    public void bindViews(NotificationData data, RemoteViews views) {
        LocateFailNotifier.bindLocateFailView(views, context);
    }

    @Override
    public int getLayoutId(NotificationData data) {
        return R.layout.view_weather_local_notification;
    }

    @Override
    public void release() {
        // Nothing is held between posts.
    }
}
