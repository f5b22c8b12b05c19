package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;

import app.notify.NotificationData;
import notifyview.NotificationViewBinder;
import weather.notification.model.ActiveNotificationData;

/**
 * The snow/fog/storm/ice notification's view before API 31 (ActiveNotificationConfig is the
 * API 31 one); both are filled by ActiveWeatherNotifier.bindActiveView.
 */
public final class ActiveClickHandler implements NotificationViewBinder {
    public final Context context;

    public ActiveClickHandler(Context context) {
        this.context = context;
    }

    @Override
    public void bindViews(NotificationData data, RemoteViews views) {
        ActiveWeatherNotifier.bindActiveView(views, context, (ActiveNotificationData) data);
    }

    @Override
    public int getLayoutId(NotificationData data) {
        return R.layout.view_weather_active_push_notification;
    }

    @Override
    public void release() {
        // Nothing is held between posts.
    }
}
