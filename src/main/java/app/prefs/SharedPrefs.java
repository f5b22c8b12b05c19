/*
 * Reads and writes single values in the private preferences file "AD-PREFERENCESNEW" through
 * static helpers. Each call looks up the file again from the given Context. A null Context makes
 * reads return false, 0 or an empty string and makes writes do nothing.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences spf = getPreferences(context);
        // A missing key returns the same defaults, so an absent key cannot be told apart from a
        // stored false, 0 or empty string.
        return spf == null ? false : spf.getBoolean(key, false);
    }

    public static Integer getInteger(Context context, String key) {
        SharedPreferences spf = getPreferences(context);
        // Returns a boxed `Integer` that is never null here; 0 stands for both a missing key and a
        // null Context.
        return spf == null ? 0 : spf.getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences spf = getPreferences(context);
        return spf == null ? 0 : spf.getLong(key, 0);
    }

    public static String getString(Context context, String key) {
        SharedPreferences spf = getPreferences(context);
        return spf == null ? "" : spf.getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences spf = getPreferences(context);
        if (spf != null) {
            SharedPreferences.Editor editor = spf.edit();
            editor.putBoolean(key, value);
            // `apply` updates memory at once and writes to disk in the background, so later reads
            // in this process see the value immediately.
            editor.apply();
        }
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences spf = getPreferences(context);
        if (spf != null) {
            SharedPreferences.Editor editor = spf.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences spf = getPreferences(context);
        if (spf != null) {
            SharedPreferences.Editor editor = spf.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }


    public static void putString(Context context, String key, String value) {
        SharedPreferences spf = getPreferences(context);
        if (spf != null) {
            SharedPreferences.Editor editor = spf.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public static SharedPreferences getPreferences(Context context) {
        // `MODE_PRIVATE` limits the file to this app; every helper goes through this single
        // lookup.
        return context == null ? null : context.getSharedPreferences("AD-PREFERENCESNEW", Context.MODE_PRIVATE);
    }
}
