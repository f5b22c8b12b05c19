package com.syvitia.android.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes the screens pad and size their views by: dp conversion, screen width, and the
 * heights of the status and navigation bars.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The pixel size of a length in dp. */
    public static float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** The whole pixel size of a length in dp. */
    public static int dp2px(float dp) {
        return Math.round(dp(dp));
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        return systemDimension(Resources.getSystem(), "status_bar_height");
    }

    /** The navigation bar's height, or 0 where the device shows none. */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int shown = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (shown != 0 && !resources.getBoolean(shown)) {
            return 0;
        }
        return systemDimension(resources, "navigation_bar_height");
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    private static int systemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
