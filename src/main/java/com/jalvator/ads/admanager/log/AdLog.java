package com.jalvator.ads.admanager.log;

import android.util.Log;

/**
 * Log lines of the ad framework and the HTTP layer, under a tag.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
