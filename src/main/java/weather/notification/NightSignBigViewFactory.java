/*
 * Supplies the view_weather_night_sign_notification_12 layout for the night sign reminder and
 * fills it through NightSignNotification.bindSignGuideView, which uses only string resources.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import app.notify.model.NightSignData;
import notifyview.NotificationViewBinder;
import com.weather.forecast.channel.local.R;

public final class NightSignBigViewFactory implements NotificationViewBinder {
    public final Context context;
    public NightSignBigViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public final void bindViews(NotificationData data, RemoteViews remoteViews) {
        NightSignData item = (NightSignData) data;
        // The data is ignored, so the null that pushNightSign passes as data is harmless here.
        NightSignNotification.bindSignGuideView(remoteViews, this.context);
    }

    @Override
    public final int getLayoutId(NotificationData data) {
        NightSignData item = (NightSignData) data;
        // A null item passes the cast, and the layout does not depend on it.
        return R.layout.view_weather_night_sign_notification_12;
    }

    @Override
    public final void release() {
    }

}
