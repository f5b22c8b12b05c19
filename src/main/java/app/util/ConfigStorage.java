/*
 * Stores app configuration values in an MMKV instance with ID weather_config, reached through the
 * SharedPreferences interface that MMKV implements. The instance is opened on first use, and each
 * write picks the typed put from the value's runtime type.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.Objects;
import java.util.Set;

/**
 * Config数据保存本地mmkv
 */
public final class ConfigStorage {
    public static MMKV storage;

    public static long getLongValue(Context context, String key) {
        try {
            // Returns 0 when the key is absent or when reading throws.
            return getStorage().getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The first call opens the instance and caches it in storage for later calls.
     */
    public static SharedPreferences getStorage() {
        if (storage == null) {
            storage = MMKV.mmkvWithID("weather_config");
        }
        return storage;
    }

    /**
     * Only String, Integer, Boolean, Long, Float and Set values are stored; a null or any other
     * type writes nothing. MMKV persists each put without a commit call.
     */
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor mmkv = (MMKV) getStorage();
        Objects.requireNonNull(mmkv);
        if (value instanceof String) {
            mmkv.putString(key, String.valueOf(value));
        } else if (value instanceof Integer) {
            mmkv.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            mmkv.putBoolean(key, Boolean.valueOf(((Boolean) value).booleanValue()).booleanValue());
        } else if (value instanceof Long) {
            mmkv.putLong(key, ((Long) value).longValue());
        } else if (value instanceof Float) {
            mmkv.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Set) {
            mmkv.putStringSet(key, (Set) value);
        }
    }
}
