package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.jalvator.ads.adapter.a4g.A4GAdPlatform;
import com.jalvator.ads.adapter.max.MaxPlatform;
import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;

import java.io.Closeable;
import java.io.IOException;

import ads.config.AdPlacementCache;
import app.sdk.RuleRepository;
import prefs.SdkPreferences;

import java.util.Collection;

import app.waterfall.LoadRecord;
import appcontext.AppContextHolder;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

import config.ConfigStore;

import app.notify.NotificationData;
import app.notify.NotifyBuilder;
import notifyview.FullScreenTarget;
import notifyview.NotificationViewBinder;
import weather.notification.PendingIntentFlags;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;

import app.animation.text.DefaultTypefaceProvider;

/**
 * Helpers shared across the app (names kept from the shrunk build).
 */
public final class d_2 {
    private d_2() {
    }

    /** When the last click was let through (ms), shared by the click dispatchers' debounce. */
    public static long d;

    /** The current time in seconds since the epoch. */
    public static long S() {
        return System.currentTimeMillis() / 1000L;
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
        if (adnId == 20) {
            return new MaxPlatform();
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

    // ---- notifications ----

    /**
     * Posts the notification a notifier has put together: creates its channel, fills the
     * collapsed view from primary (secondary on API 31+, where the _12 layouts apply) and the
     * expanded one from fallback, sends a tap to the click handler's activity with its extras
     * and, when the click handler (or else the data) names a full-screen screen, adds it as the
     * full-screen intent. The binders are released once it is posted.
     */
    public static void O0(Context context, NotifyBuilder builder, NotificationData data) {
        String channelId = (String) builder.params.channelId;
        int notifyId = builder.params.notifyId;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "weather", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        NotificationViewBinder collapsed = Build.VERSION.SDK_INT >= 31 && builder.secondary != null
                ? builder.secondary : builder.primary;
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(builder.params.smallIcon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(builder.ready)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true);
        if (collapsed != null) {
            RemoteViews views = new RemoteViews(context.getPackageName(), collapsed.getLayoutId(data));
            collapsed.bindViews(data, views);
            nb.setCustomContentView(views);
            nb.setCustomHeadsUpContentView(views);
        }
        if (builder.fallback != null) {
            RemoteViews big = new RemoteViews(context.getPackageName(), builder.fallback.getLayoutId(data));
            builder.fallback.bindViews(data, big);
            nb.setCustomBigContentView(big);
        }
        if (builder.callback != null) {
            Intent intent = new Intent(context, builder.callback.getActivityClass(data));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.callback.applyIntentExtras(data, intent);
            nb.setContentIntent(PendingIntent.getActivity(context, notifyId, intent,
                    PendingIntentFlags.flags | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // The full-screen screen is named by the click handler, or else by the data.
        FullScreenTarget target = builder.callback instanceof FullScreenTarget ? (FullScreenTarget) builder.callback
                : data instanceof FullScreenTarget ? (FullScreenTarget) data : null;
        if (target != null) {
            Intent fullScreen = target.fullScreenIntent(context, data);
            if (fullScreen != null) {
                fullScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                nb.setFullScreenIntent(PendingIntent.getActivity(context, notifyId + 1, fullScreen,
                        PendingIntentFlags.flags | PendingIntent.FLAG_UPDATE_CURRENT), true);
            }
        }
        manager.notify(notifyId, nb.build());
        if (builder.primary != null) builder.primary.release();
        if (builder.secondary != null && builder.secondary != builder.primary) builder.secondary.release();
        if (builder.fallback != null) builder.fallback.release();
    }

    /** Width of the screen in pixels. */
    public static int j() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Logs that a push of this kind was shown. */
    public static void e1(String tag) {
        Log.d("push", "push shown: " + tag);
    }

    // ---- end notifications ----

    // Maps and settings: storm distances, the in-app update and the permission guides.

    /** Great-circle distance in km between two points given in degrees. */
    public static double p0(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Orders two numbers (negative, zero or positive, as Double.compare). */
    public static int z(double a, double b) {
        return Double.compare(a, b);
    }

    /** The in-app update component, made once (InAppUpdateHelper). */
    public static r_2 c;

    /** The app's name as the launcher shows it. */
    public static String O(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Sets up a guide animation: its "[appname]" text layer shows the app's name, "[Managemanually]"
     * reads "Manage Manually", and fonts fall back to the default typeface.
     */
    public static void d1(Context context, LottieAnimationView view) {
        TextDelegate texts = new TextDelegate(view);
        texts.setText("[appname]", O(context));
        texts.setText("[Managemanually]", "Manage Manually");
        view.setTextDelegate(texts);
        view.setFontAssetDelegate(new DefaultTypefaceProvider());
    }
    // ---- pay ----

    /** True for a null or empty collection. */
    public static boolean v0(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The price line of a pay item: the store's price text (the server's when the store gave
     * none) per its period, named by the id's suffix ("$19.99 / year").
     */
    public static String d0(android.content.Context context, com.syvitia.weather.core.module.model.PayItem item) {
        String price = item.gpPrice != null && !item.gpPrice.isEmpty() ? item.gpPrice : String.valueOf(item.one_month_price);
        int period = item.item_id.endsWith("_year") ? com.weather.forecast.channel.local.R.string.pay_txt_per_year
                : item.item_id.endsWith("_week") ? com.weather.forecast.channel.local.R.string.pay_txt_per_week
                : com.weather.forecast.channel.local.R.string.pay_txt_per_month;
        return context.getString(period, price);
    }

    // ---- end pay ----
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

    /** A news item's publish time relative to now ("5 minutes ago"); "" without an item. */
    public static CharSequence I0(com.syvitia.weather.core.module.news.model.News news) {
        if (news == null) {
            return "";
        }
        return android.text.format.DateUtils.getRelativeTimeSpanString(news.getPublishTime());
    }
}
