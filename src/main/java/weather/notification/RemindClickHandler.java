package weather.notification;

import android.content.Context;
import android.content.Intent;

import com.syvitia.android.weather.notification.fullintent.NotificationRemindActivity;
import com.syvitia.android.weather.notification.fullintent.NotificationRemindHalfScreenActivity;
import com.syvitia.android.weather.ui.main2.MainActivity;

import app.config2.AppConfig;
import app.notify.NotificationData;
import notifyview.FullScreenTarget;
import notifyview.NotificationClickHandler;
import weather.notification.model.RemindData;

/**
 * A tap on the daily reminder opens the app, tagged as coming from the reminder. Besides the
 * bar notification, the style chosen in the reminder-style picker (key_remind_type) opens the
 * bottom half-sheet (0, popup) or the full-screen card (1, force); 2 is the bar alone.
 */
public final class RemindClickHandler implements NotificationClickHandler, FullScreenTarget {

    @Override
    public Class getActivityClass(NotificationData data) {
        return MainActivity.class;
    }

    @Override
    public void applyIntentExtras(NotificationData data, Intent intent) {
        intent.putExtra("enter_app_from_type", "enter_app_from_remind_notification");
    }

    @Override
    public Intent fullScreenIntent(Context context, NotificationData data) {
        int style = AppConfig.getInstance().getInt("key_remind_type", 0);
        if (style == 0) {
            return new Intent(context, NotificationRemindHalfScreenActivity.class);
        }
        if (style != 1) {
            return null;
        }
        RemindData remind = (RemindData) data;
        Intent intent = new Intent(context, NotificationRemindActivity.class);
        intent.putExtra("city", remind.place.city);
        intent.putExtra("weather_code", (String) remind.dailyData.weather_code.value);
        intent.putExtra("remindDate", remind.date);
        intent.putExtra("compareHistoryStr", remind.history);
        intent.putExtra("todayStr", remind.label);
        intent.putExtra("minTemp", ((Number) remind.minInfo.min.value).doubleValue());
        intent.putExtra("maxTemp", ((Number) remind.maxInfo.max.value).doubleValue());
        return intent;
    }
}
