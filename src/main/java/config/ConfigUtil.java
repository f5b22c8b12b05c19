package config;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * A named key-value store. It is the MMKV store of the same id, so a store opened here under a name
 * (ConfigMng's "WeatherConfig") and an MmkvStore opened under that name (AppConfig) see the same data.
 * Saves go to the store's editor; commitSync writes them through.
 */
public class ConfigUtil {
    protected final Context context;
    private final MMKV store;

    public ConfigUtil(Context context, String name) {
        this.context = context;
        MMKV.initialize(context);
        this.store = MMKV.mmkvWithID(name);
    }

    public String loadStringKey(String key, String defValue) {
        return store.getString(key, defValue);
    }

    public long loadLongKey(String key, long defValue) {
        return store.getLong(key, defValue);
    }

    public int loadIntKey(String key, int defValue) {
        return store.getInt(key, defValue);
    }

    public boolean loadBooleanKey(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }

    public ConfigUtil saveStringKey(String key, String value) {
        store.edit().putString(key, value);
        return this;
    }

    public ConfigUtil saveLongKey(String key, long value) {
        store.edit().putLong(key, value);
        return this;
    }

    public ConfigUtil saveIntKey(String key, int value) {
        store.edit().putInt(key, value);
        return this;
    }

    public ConfigUtil saveBooleanKey(String key, boolean value) {
        store.edit().putBoolean(key, value);
        return this;
    }

    public boolean commitSync() {
        return store.edit().commit();
    }
}
