/*
 * Writes the ad framework's log lines to Android's Log, filtered by one process-wide level: d
 * lines appear only at verbose, e lines at error or verbose, and nothing at none.
 */
package com.jalvator.ads.admanager.log;

import android.util.Log;

/**
 * Log lines of the ad framework and the HTTP layer, under a tag.
 */
public final class AdLog {
    public enum LOG_LEVEL {
        none, error, verbose
    }

    /**
     * Starts at error, so e lines are logged and d lines are not until setLoggingLevel raises it;
     * volatile so a level set on one thread is seen by loggers on the others.
     */
    private static volatile LOG_LEVEL level = LOG_LEVEL.error;

    private AdLog() {
    }

    public static void setLoggingLevel(LOG_LEVEL logLevel) {
        level = logLevel;
    }

    public static void d(String tag, String msg) {
        if (level == LOG_LEVEL.verbose) {
            Log.d(tag, msg);
        }
    }

    public static void e(String msg) {
        e("AdSDKLog", msg);
    }

    public static void e(String tag, String msg) {
        if (level != LOG_LEVEL.none) {
            Log.e(tag, msg);
        }
    }
}
