package com.google.android.play.core.appupdate;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

import config.ConfigStore;

/**
 * Helpers shared across the app (names kept from the shrunk build).
 */
public final class d_2 {
    private d_2() {
    }

    /** True for a null or empty collection. */
    public static boolean l(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // ---- core: device ids and the analytics SDK's saved values ----
    /** The lenient Gson the analytics SDK reads its stored events with, made on first use. */
    public static Gson o;

    /** A saved device value ("key_app_dud", "gad_id"), null when none. */
    public static String c0(Context context, String key) {
        MMKV.initialize(context);
        return MMKV.mmkvWithID("device_ids").getString(key, null);
    }

    public static void c1(Context context, String key, String value) {
        MMKV.initialize(context);
        MMKV.mmkvWithID("device_ids").putString(key, value);
    }

    /**
     * Whether an id can be used: not empty and not all zeros (an ad id with tracking limited reads
     * 00000000-0000-0000-0000-000000000000). A device id must also be 32 characters long.
     */
    public static boolean z0(String id, boolean adId) {
        if (TextUtils.isEmpty(id) || id.replace("0", "").replace("-", "").isEmpty()) {
            return false;
        }
        return adId || id.length() == 32;
    }

    /** An id made from the device's ANDROID_ID (random when it has none): 32 hex characters. */
    public static String T(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID uuid = TextUtils.isEmpty(androidId) ? UUID.randomUUID()
                : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        return uuid.toString().replace("-", "");
    }

    public static long Y(String key, long defValue) {
        return ConfigStore.getStore().getLong(key, defValue);
    }

    public static void P0(String key, long value) {
        ConfigStore.getStore().putLong(key, value);
    }

    public static void Q0(String key, String value) {
        ConfigStore.getStore().putString(key, value);
    }

    public static void R0(String key) {
        ConfigStore.getStore().remove(key);
    }

    /** Language and country joined, e.g. ("en", "US") gives "en_US"; just the language without a country. */
    public static String E0(String language, String country) {
        return TextUtils.isEmpty(country) ? language : language + "_" + country;
    }
    // ---- end core ----
}
