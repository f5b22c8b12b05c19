package com.syvitia.android.weather.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The app icon's badge count, sent with the badge broadcast that launchers without notification
 * dots read (a count of 0 clears it).
 */
public final class BadgeUtils {

    private BadgeUtils() {
    }

    public static void setBadgeCount(int count, Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badge.putExtra("badge_count", count);
        badge.putExtra("badge_count_package_name", context.getPackageName());
        badge.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(badge);
    }
}
