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
    /**
     * Opened on first use by getStorage.
     */
    public static MMKV storage;

    /**
     * Returns 0 both for a missing key and when the read throws.
     */
    public static long getLongValue(Context context, String key) {
        try {
            return getStorage().getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static SharedPreferences getStorage() {
        if (storage == null) {
            storage = MMKV.mmkvWithID("weather_config");
        }
        return storage;
    }

    /**
     * Only String, Integer, Boolean, Long, Float and Set values are written. Any other type,
     * including null, is ignored without error. No commit or apply is called.
     */
    public static void putValue(Context context, String key, Object obj) {
        SharedPreferences.Editor mmkv = (MMKV) getStorage();
        Objects.requireNonNull(mmkv);
        if (obj instanceof String) {
            mmkv.putString(key, String.valueOf(obj));
        } else if (obj instanceof Integer) {
            mmkv.putInt(key, ((Integer) obj).intValue());
        } else if (obj instanceof Boolean) {
            mmkv.putBoolean(key, Boolean.valueOf(((Boolean) obj).booleanValue()).booleanValue());
        } else if (obj instanceof Long) {
            mmkv.putLong(key, ((Long) obj).longValue());
        } else if (obj instanceof Float) {
            mmkv.putFloat(key, ((Float) obj).floatValue());
        } else if (obj instanceof Set) {
            mmkv.putStringSet(key, (Set) obj);
        }
    }
}
