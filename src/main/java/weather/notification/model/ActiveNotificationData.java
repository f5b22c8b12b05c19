package weather.notification.model;

import android.content.Context;
import android.content.Intent;

import com.syvitia.android.weather.notification.fullintent.NotificationActiveActivity;

import app.notify.NotificationData;
import notifyview.FullScreenTarget;

/**
 * Snow, fog, storm or ice within two hours: the warning icon, the time, the text, the coming
 * weather code, the small icon and today's count of such pushes (index).
 */
public final class ActiveNotificationData implements NotificationData, FullScreenTarget {
    public final int icon;
    public final String time;
    public final String content;
    public final String weatherCode;
    public final int smallIcon;
    public final int index;

    public ActiveNotificationData(int icon, String time, String content, String weatherCode, int smallIcon, int index) {
        this.icon = icon;
        this.time = time;
        this.content = content;
        this.weatherCode = weatherCode;
        this.smallIcon = smallIcon;
        this.index = index;
    }

    /** The warning's full-screen screen, with the notification's texts. */
    @Override
    public Intent fullScreenIntent(Context context, NotificationData data) {
        return new Intent(context, NotificationActiveActivity.class).putExtra("weatherTip", content)
                .putExtra("dataTime", time).putExtra("weatherCode", weatherCode).putExtra("warnIconId", icon);
    }
}
