package weather.notification;

import android.content.Context;
import android.content.Intent;

import com.syvitia.android.weather.notification.fullintent.NotificationNoCityActivity;
import com.syvitia.android.weather.ui.main2.MainActivity;

import app.notify.NotificationData;
import notifyview.FullScreenTarget;
import notifyview.NotificationClickHandler;

/**
 * A tap on the no-city nudge opens the app, tagged with where it came from. Its full-screen screen
 * is NotificationNoCityActivity.
 */
public final class NoCityClickHandler implements NotificationClickHandler, FullScreenTarget {

    @Override
    public Class getActivityClass(NotificationData data) {
        return MainActivity.class;
    }

    @Override
    public void applyIntentExtras(NotificationData data, Intent intent) {
        intent.putExtra("enter_app_from_type", "enter_app_from_no_city_notification");
    }

    @Override
    public Intent fullScreenIntent(Context context, NotificationData data) {
        return new Intent(context, NotificationNoCityActivity.class);
    }
}
