package weather.notification;

import android.content.Intent;

import com.syvitia.android.weather.ui.main2.MainActivity;

import app.notify.NotificationData;
import notifyview.NotificationClickHandler;

/** A tap on the nearby-earthquake notification opens the app, tagged with where it came from. */
public final class EarthQuakeClickHandler implements NotificationClickHandler {

    @Override
    public Class getActivityClass(NotificationData data) {
        return MainActivity.class;
    }

    @Override
    public void applyIntentExtras(NotificationData data, Intent intent) {
        intent.putExtra("enter_app_from_type", "enter_app_from_earthquake_notification");
    }

}
