package com.syvitia.weather.core.utils;

import android.os.Build;

public final class AppUtils {
    private AppUtils() {
    }

    /** The system's dark theme setting exists from Android 10 on, so the app can follow it there. */
    public static boolean isDarkThemeSupportFollowSystem() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
