/*
 * Supplies the view_weather_night_sign_notification layout for the night sign reminder and fills
 * it through NightSignNotification.bindSignGuideView, which reads only string resources and never
 * the data.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.notify.model.NightSignData;
import notifyview.NotificationViewBinder;
import com.weather.forecast.channel.local.R;

public final class NightSignViewFactory implements NotificationViewBinder {
    public final Context context;
    public NightSignViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public final void bindViews(NotificationData data, RemoteViews remoteViews) {
        NightSignData item = (NightSignData) data;
        // The data is not read, so the null passed by pushNightSign binds normally.
        NightSignNotification.bindSignGuideView(remoteViews, this.context);
    }

    @Override
    public final int getLayoutId(NotificationData data) {
        NightSignData item = (NightSignData) data;
        // The same layout is returned for every item, and null passes the cast.
        return R.layout.view_weather_night_sign_notification;
    }

    @Override
    public final void release() {
    }
}
