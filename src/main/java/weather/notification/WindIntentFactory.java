/*
 * Makes taps on the wind notification open MainActivity, tagging the intent with its source plus
 * the wind type and selected time from the data.
 */
package weather.notification;

import android.content.Intent;

import app.notify.NotificationData;
import notifyview.NotificationClickHandler;
import app.notify.model.WindNotificationData;
import com.syvitia.android.weather.ui.main2.MainActivity;

public final class WindIntentFactory implements NotificationClickHandler {

    @Override
    public Class getActivityClass(NotificationData info) {
        return MainActivity.class;
    }

    @Override
    public void applyIntentExtras(NotificationData info, Intent intent) {
        intent.putExtra("enter_app_from_type", "enter_app_from_wind_notification");
        // info must be a WindNotificationData; any other type throws ClassCastException on this
        // cast.
        intent.putExtra("windType", ((WindNotificationData) info).windType);
        intent.putExtra("selectTime", ((WindNotificationData) info).selectTime);
    }

}
