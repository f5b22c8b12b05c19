package config;

import app.config3.ServerConfig;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * The in-house analytics SDK's settings. Its configuration (app id, app key, channel, language and
 * the collector url) is fixed here; the url follows ServerConfig.baseUrl, so the backend.url setting
 * points the collector at the same server. Values the SDK saves as it runs (user id, versions seen,
 * register and session times) live in the MMKV store "analytics_sdk"; getString reads a saved value
 * first and the configuration after it.
 */
public final class ConfigStore {
    public static final String STORE_NAME = "analytics_sdk";
    private static JSONObject config;

    private ConfigStore() {
    }

    public static synchronized JSONObject getConfig() {
        if (config == null) {
            try {
                JSONObject values = new JSONObject();
                values.put("app_id_new", 10086);
                values.put("app_key", "weather_report_key");
                values.put("channel", "google_play");
                values.put("language", "");
                String base = ServerConfig.baseUrl;
                values.put("url", base + (base.endsWith("/") ? "" : "/") + "analytics/report");
                config = values;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    /** The store of values the SDK saves. MMKV must have been initialized. */
    public static Store getStore() {
        return new Store(MMKV.mmkvWithID(STORE_NAME));
    }

    /** A configuration value, "" when it has none. */
    public static String get(String key) {
        return getConfig().optString(key, "");
    }

    /** A saved value, else the configuration value, else "". */
    public static String getString(String key) {
        String saved = getStore().getString(key);
        return saved != null ? saved : get(key);
    }

    /** The saved values: numbers read 0 and text null when unset. */
    public static final class Store {
        private final MMKV mmkv;

        Store(MMKV mmkv) {
            this.mmkv = mmkv;
        }

        public int getInt(String key) {
            return mmkv.getInt(key, 0);
        }

        public void putInt(String key, int value) {
            mmkv.putInt(key, value);
        }

        public long getLong(String key, long defValue) {
            return mmkv.getLong(key, defValue);
        }

        public void putLong(String key, long value) {
            mmkv.putLong(key, value);
        }

        public String getString(String key) {
            return mmkv.getString(key, null);
        }

        public void putString(String key, String value) {
            mmkv.putString(key, value);
        }

        public void remove(String key) {
            mmkv.remove(key);
        }
    }
}
