package restrict;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/** Whether the user has restricted the app's background work in the system settings. */
public final class RestrictChecker {

    private RestrictChecker() {
    }

    public static boolean isRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isBackgroundRestricted();
    }
}
