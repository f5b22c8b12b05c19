package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;

/** Texts of the morning sign-in reminder, the evening one's counterpart (bindSignGuideView). */
public final class RemoteViewsHelper {

    private RemoteViewsHelper() {
    }

    public static void fillMorningSign(RemoteViews views, Context context) {
        views.setTextViewText(R.id.tv_click, context.getString(R.string.sign_guide_click));
        views.setTextViewText(R.id.tv_content, context.getString(R.string.sign_guide_morning));
    }
}
