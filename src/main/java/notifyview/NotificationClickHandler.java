package notifyview;

import android.content.Intent;

import app.notify.NotificationData;

/**
 * Where a tap on a notification goes: the activity to open and the extras it gets.
 */
public interface NotificationClickHandler {

    Class getActivityClass(NotificationData data);

    void applyIntentExtras(NotificationData data, Intent intent);
}
