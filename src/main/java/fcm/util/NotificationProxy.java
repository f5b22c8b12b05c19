/*
 * Switches the app's notification delegate to the Google Play services package on or off, and
 * always completes the given task so a waiting caller is released whether the call is refused,
 * accepted or throws. Calls from another uid change nothing. An accepted call first marks the
 * messaging preferences as initialized. It then sets the delegate when enabling, or, when
 * disabling, clears it only if the current delegate is that package, so any other delegate is left
 * in place.
 */
package fcm.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationProxy {
    public static void setProxyNotificationDelegate(Context context, boolean enabled, TaskCompletionSource taskCompletionSource) {
        try {
            // Only a call from the app's own uid may change the notification delegate
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                context.getPackageName();
                return;
            }

            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }

            SharedPreferences.Editor edit =
                    applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
                            .edit();

            edit.putBoolean("proxy_notification_initialized", true);
            edit.apply();

            NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);

            if (enabled) {
                notificationManager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                notificationManager.setNotificationDelegate(null);
            }

        } finally {
            // trySetResult is used so that a task already completed elsewhere is left as is
            // instead of throwing from the finally block.
            taskCompletionSource.trySetResult(null);
        }
    }
}
