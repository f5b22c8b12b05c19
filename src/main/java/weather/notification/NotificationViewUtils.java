package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;

/** The views the common-style notification layouts share: the text naming the place. */
public final class NotificationViewUtils {

    private NotificationViewUtils() {
    }

    public static void applyCommonViews(RemoteViews views, Context context, String placeName) {
        views.setTextViewText(R.id.tv_content, context.getString(R.string.push_air, placeName));
    }
}
