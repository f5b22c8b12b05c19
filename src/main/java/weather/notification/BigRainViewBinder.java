package weather.notification;

import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;
import notifyview.NotificationViewBinder;
import app.notify.NotificationData;
import notifydata.RainNotifyData;

/**
 * Collapsed big-rain view; the data it is given must be a RainNotifyData, or the cast in
 * updateViews throws.
 */
public final class BigRainViewBinder implements NotificationViewBinder {

    @Override
    public void bindViews(NotificationData data, RemoteViews contentView) {
        BigRainNotifier.updateViews((RainNotifyData) data, contentView);
    }

    @Override
    public int getLayoutId(NotificationData data) {
        return R.layout.view_notification_weather_big_rain;
    }

    @Override
    public void release() {

    }
}
