/*
 * Backs every read and write with one private SharedPreferences file named "opt_ad_sdk", held in a
 * Store that init creates. All access goes through getStore, so any call before init throws.
 * Missing keys read as 0, 0L or "", and each write uses apply, so it returns before the value
 * reaches disk.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's own saved values (versions, channel, install time). */
public final class SdkPreferences {

    /** Typed access to the saved values. */
    public static final class Store {
        private final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public long getLong(String key) {
            return prefs.getLong(key, 0L);
        }

        public void putLong(String key, long value) {
            prefs.edit().putLong(key, value).apply();
        }

        public int getInt(String key) {
            return prefs.getInt(key, 0);
        }

        public void putInt(String key, int value) {
            prefs.edit().putInt(key, value).apply();
        }
    }

    /**
     * Volatile, so a Store set by init on one thread is visible to readers on other threads; a
     * second init replaces it.
     */
    private static volatile Store store;

    private SdkPreferences() {
    }

    public static void init(Context context) {
        store = new Store(context.getSharedPreferences("opt_ad_sdk", Context.MODE_PRIVATE));
    }

    /** Throws IllegalStateException before init. */
    public static Store getStore() {
        if (store == null) {
            throw new IllegalStateException("SdkPreferences.init was not called");
        }
        return store;
    }

    /** The saved text, "" when none. */
    public static String getString(String key) {
        return getStore().prefs.getString(key, "");
    }

    public static void putString(String key, String value) {
        getStore().prefs.edit().putString(key, value).apply();
    }
}
