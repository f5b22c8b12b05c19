package config;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The time the app was first installed on the device, from the package manager.
 */
public final class InstallTimeUtil {
    private InstallTimeUtil() {
    }

    /** Falls back to now when the package is not found. */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }
}
