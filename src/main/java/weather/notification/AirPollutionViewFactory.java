/*
 * Binds the air-pollution variant of the common notification on the big common layout. It sets two
 * background images, applies the shared views with the place name held by this object, and labels
 * the click button with radar_btn_view. release does nothing, since nothing is acquired.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import notifyview.NotificationViewBinder;
import app.notify.model.CommonNotificationData;
import com.weather.forecast.channel.local.R;

public final class AirPollutionViewFactory implements NotificationViewBinder {

    public final Context context;
    public final CommonNotificationData info;

    public AirPollutionViewFactory(Context context, CommonNotificationData info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void bindViews(NotificationData info,
                                     RemoteViews remoteViews) {
        remoteViews.setImageViewResource(R.id.iv_bg_bottom, R.drawable.bg_notification_weather_air_pollution);
        remoteViews.setImageViewResource(R.id.iv_bg, R.drawable.push_bg_air);
        // The place name comes from the data given to the constructor; the NotificationData
        // parameter is ignored.
        NotificationViewUtils.applyCommonViews(remoteViews, context, this.info.placeName);
        remoteViews.setTextViewText(R.id.tv_click, context.getString(R.string.radar_btn_view));
    }

    @Override
    public int getLayoutId(NotificationData info) {
        return R.layout.view_notification_common_style1_big;
    }

    @Override
    public void release() {
    }
}
