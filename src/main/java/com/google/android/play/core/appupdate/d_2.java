package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.jalvator.ads.adapter.a4g.A4GAdPlatform;
import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;

import java.io.Closeable;
import java.io.IOException;

import ads.config.AdPlacementCache;
import app.sdk.RuleRepository;
import prefs.SdkPreferences;

import java.util.Collection;

import app.waterfall.LoadRecord;
import appcontext.AppContextHolder;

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

    // ---- ad framework ----

    /** Set while the ad framework writes its debug log (AdConfigRsp.debugLog). */
    public static boolean l;

    private static SharedPreferences adPrefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences("ad_waterfall", Context.MODE_PRIVATE);
    }

    /** Prefix of the ad revenue preference keys. */
    public static String N() {
        return "ad_revenue";
    }

    /** Key of the user's ad revenue of the day (USD, as text). */
    public static String k0() {
        return N() + "_user_revenue";
    }

    /** The network of the configuration's id the app bundles, or null (sdkKey: the network's app key). */
    public static AbstractAdPlatform D(int adnId, String sdkKey) {
        if (adnId == 28) {
            return new A4GAdPlatform();
        }
        return null;
    }

    /** True when the ad SDK was started in debug mode: this device then takes test ads. */
    public static boolean u0() {
        return AppContextHolder.getInstance().debug;
    }

    /** True when the ad configuration is a test one (is_test), for the network's test ads. */
    public static boolean y0(int platformId) {
        AdPlacementCache cache = RuleRepository.getInstance().ruleCache;
        return cache != null && cache.testFlag == 1;
    }

    /** The first start's time as SdkInitializer saved it, 0 before. */
    public static long X() {
        return SdkPreferences.getStore().getLong("key_install_interval");
    }

    /** The app's version name, "" when unknown. */
    public static String l0(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** Closes quietly; null is fine. */
    public static void x(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing is left to do with a stream that fails to close.
        }
    }

    /** dp to px on this screen, rounded. */
    public static int F(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The waterfall's record of a tier (code) of a network in a placement; null when none. */
    public static LoadRecord Q(String placementId, int platformId, int code) {
        String json = adPrefs().getString("record_" + placementId + "_" + platformId + "_" + code, null);
        return json == null ? null : new Gson().fromJson(json, LoadRecord.class);
    }

    /** Stores the record of a tier; null removes it. */
    public static void X0(String placementId, int platformId, int code, LoadRecord record) {
        String key = "record_" + placementId + "_" + platformId + "_" + code;
        if (record == null) {
            adPrefs().edit().remove(key).apply();
        } else {
            adPrefs().edit().putString(key, new Gson().toJson(record)).apply();
        }
    }

    /** The last eCPM an instance filled at, 0 when it has none. */
    public static double V(long instanceId) {
        return Double.longBitsToDouble(adPrefs().getLong("ecpm_" + instanceId, Double.doubleToLongBits(0.0)));
    }

    public static void Z0(long instanceId, double ecpm) {
        adPrefs().edit().putLong("ecpm_" + instanceId, Double.doubleToLongBits(ecpm)).apply();
    }
}
