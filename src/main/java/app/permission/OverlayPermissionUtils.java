/*
 * Tells whether the app may draw over other apps. On devices not detected as Flyme it asks
 * Settings.canDrawOverlays; on Flyme it queries AppOpsManager by reflection and counts only
 * MODE_ALLOWED as permission.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.provider.Settings;
import android.util.Log;

import app.weather.util.WeatherAppUtils;

import java.lang.reflect.Method;

/**
 * Checks whether the app may draw overlays
 */
public final class OverlayPermissionUtils {
    public static boolean canDrawOverlays(final Context context) {
        if (!WeatherAppUtils.isFlymeDevice()) {
            return Settings.canDrawOverlays(context);
        }

        return checkOverlayOp(context);
    }

    public static boolean checkOverlayOp(final Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        boolean hasOverlayPermission = false;
        try {
            // Hidden checkOp(op, uid, packageName), reached by reflection
            Method appOpsCheckOpMethod = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // Op code 24 is checked for the calling uid and this package; any mode other than
            // MODE_ALLOWED, such as MODE_IGNORED, gives false.
            int opMode = (Integer) appOpsCheckOpMethod.invoke(appOpsManager, 24, Binder.getCallingUid(), context.getPackageName());
            hasOverlayPermission = (opMode == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            // A failed lookup or call leaves hasOverlayPermission false, so the check answers no.
            Log.getStackTraceString(e);
        }
        return hasOverlayPermission;
    }
}
