/*
 * Binds the plain common notification style on view_notification_common_style1, the non-big form
 * of the layout the air-pollution binder uses. It applies the shared views with the place name
 * stored at construction and sets the click label to push_click.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import notifyview.NotificationViewBinder;
import app.notify.model.CommonNotificationData;
import com.weather.forecast.channel.local.R;

public final class CommonStyleViewFactory implements NotificationViewBinder {


    public final Context context;
    public final CommonNotificationData info;

    public CommonStyleViewFactory(Context context, CommonNotificationData info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void bindViews(NotificationData info,
                                     RemoteViews remoteViews) {
        // Uses the constructor's data, not the ignored bindViews argument.
        NotificationViewUtils.applyCommonViews(remoteViews, context, this.info.placeName);
        remoteViews.setTextViewText(R.id.tv_click, context.getString(R.string.push_click));
    }

    @Override
    public int getLayoutId(NotificationData info) {
        return R.layout.view_notification_common_style1;
    }

    @Override
    public void release() {

    }
}
