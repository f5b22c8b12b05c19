package notifyview;

import android.content.Context;
import android.content.Intent;

import app.notify.NotificationData;

/**
 * A click handler, or a notification's data, whose notification also has a full-screen screen:
 * the intent that opens it with the texts it shows, or null when it should not open this time.
 */
public interface FullScreenTarget {

    Intent fullScreenIntent(Context context, NotificationData data);
}
