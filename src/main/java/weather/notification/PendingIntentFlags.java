/*
 * Holds the PendingIntent flags to use: FLAG_IMMUTABLE from API 31 up, and none below.
 */
package weather.notification;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0;
}
