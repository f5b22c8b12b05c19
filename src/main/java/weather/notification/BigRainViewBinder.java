/*
 * Binds big-rain notification data into the chosen layout through BigRainNotifier.updateViews. The
 * no-argument constructor uses the default big-rain layout, and the int constructor takes any
 * layout with the same view ids.
 */
package weather.notification;

import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;
import notifyview.NotificationViewBinder;
import app.notify.NotificationData;
import notifydata.RainNotifyData;

public final class BigRainViewBinder implements NotificationViewBinder {
    private final int layoutId;

    public BigRainViewBinder() {
        // Chains to the int constructor, so layoutId is always set once and never changed.
        this(R.layout.view_notification_weather_big_rain);
    }

    /** The same fields in another big-rain layout (the API 31 one). */
    public BigRainViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void bindViews(NotificationData data, RemoteViews contentView) {
        BigRainNotifier.updateViews((RainNotifyData) data, contentView);
    }

    @Override
    public int getLayoutId(NotificationData data) {
        // The data argument is ignored; the layout is fixed at construction.
        return layoutId;
    }

    @Override
    public void release() {

    }
}
