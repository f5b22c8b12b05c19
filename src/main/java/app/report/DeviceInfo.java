/*
 * Gathers device, locale, network, memory and storage details when constructed and keeps each in a
 * public field for SignedRequest to sign and send. Some values are cached across instances: the
 * static deviceModel, Brands.brand, and AnalyticsManager.INSTANCE.country and sessionId, which are
 * filled from ConfigStore on first use. Memory and storage totals come from d_2.Y and are measured
 * only when that returns zero. The constructor does not set appVersion, so it must be assigned
 * before toString or the JSON builder reads it.
 */
package app.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import app.analytics3.AnalyticsManager;
import app.device.DeviceIdManager;
import app.device.Locales;

import common.ParamBuilder;
import common.StringFormatter;
import util.TextBuilder;

import config.ConfigStore;

import worker.Brands;

import java.io.File;
import java.util.Locale;

import app.weather.util2.Preconditions2;

/** Collects and stores device hardware/software fields for analytics payloads. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DeviceInfo {
    public String brand;
    public int screenWidth;
    public String sysLang;
    public int screenHeight;
    public String networkType;
    public String memory;
    public String channel;
    public String deviceId;
    public String userId;
    public String appLang;
    public String sysVersion;
    public String guid;
    public String storage;
    public String carrier;
    public String appVersion;
    /**
     * Shared by every instance and read directly by SignedRequest; it is recomputed only while
     * empty, so later instances reuse the first non-empty value.
     */
    public static String deviceModel = "";

    @SuppressLint("MissingPermission")
    public DeviceInfo(Context context) {
        String network;
        this.carrier = "";
        this.deviceId = DeviceIdManager.getCachedDeviceId(context);
        this.guid = AnalyticsManager.getAdId(context);
        this.userId = AnalyticsManager.getUserId(context);

        // The model is lower-cased and gets the brand in front when it doesn't already contain the
        // brand, ignoring case; e.g. brand "Xyz" with model "Abc 1" passes ("Xyz", " ", "Abc 1")
        // to c_2.f.
        if (TextUtils.isEmpty(deviceModel)) {
            network = Build.MODEL;
            if (!TextUtils.isEmpty(network)) {
                String brand = Build.BRAND;
                if (!network.toLowerCase().contains(brand.toLowerCase())) {
                    network = androidx.activity.result.c_2.f(brand, " ", network);
                }
            } else {
                network = "";
            }
            deviceModel = network.toLowerCase();
        }

        if (TextUtils.isEmpty(Brands.brand)) {
            network = Build.BRAND;
            if (network != null) {
                Brands.brand = network.toLowerCase();
            }
        }
        this.brand = Brands.brand;

        // The carrier is read only when every listed permission is granted; the loop stops at the
        // first failure, and a null context counts as not granted.
        String[] permissions = {"android.permission.READ_PHONE_STATE"};
        boolean granted = true;
        for (String perm : permissions) {
            boolean pass = false;
            if (context != null) {
                int check;
                try {
                    // Both paths return 0 for a granted permission; any exception becomes -1, i.e.
                    // not granted.
                    check = Build.VERSION.SDK_INT >= 26
                            ? ContextCompat.checkSelfPermission(context, perm)
                            : PermissionChecker.checkSelfPermission(context, perm);
                } catch (Exception e) {
                    e.printStackTrace();
                    check = -1;
                }
                pass = check == 0;
            }
            if (!pass) {
                granted = false;
                break;
            }
        }
        if (granted) {
            try {
                // Any exception leaves carrier as the empty string set at the start.
                this.carrier = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            } catch (Exception ignored) {
            }
        }

        // System language
        Locale current = Locales.getCurrentLocale();
        // Chinese locales are mapped by script, ignoring the country: a Locale string ending in
        // _#Hant gives "zh_TW" and one ending in _#Hans gives "zh_CN", so zh_HK_#Hant yields
        // "zh_TW". Other Chinese locales and all other languages pass the language and country to
        // d_2.E0.
        if (current != null) {
            String lang = current.getLanguage();
            if ("zh".equals(lang)) {
                String country = Locales.getCurrentLocale().getCountry();
                if (current.toString().endsWith("_#Hant")) {
                    lang = TextBuilder.concat(lang, "_TW");
                } else if (current.toString().endsWith("_#Hans")) {
                    lang = TextBuilder.concat(lang, "_CN");
                } else {
                    lang = com.google.android.play.core.appupdate.d_2.E0(lang, country);
                }
            } else {
                lang = com.google.android.play.core.appupdate.d_2.E0(lang, Locales.getCurrentLocale().getCountry());
            }
            this.sysLang = lang != null ? lang : "";
        } else {
            this.sysLang = "";
        }

        // Network type
        String connType = null;
        // When several networks report CONNECTED, the last one's type name wins; with none
        // connected or no context, networkType stays null.
        if (context != null) {
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mgr != null) {
                NetworkInfo[] allNetworkInfo = mgr.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (int i = 0; i < allNetworkInfo.length; i++) {
                        if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            connType = allNetworkInfo[i].getTypeName();
                        }
                    }
                }
            }
        }
        this.networkType = connType;

        AnalyticsManager manager = AnalyticsManager.INSTANCE;
        // Read from the "language" config key once and kept on the shared AnalyticsManager. A
        // Throwable stores "", which is non-null and so is never retried.
        if (manager.country == null) {
            String countryConfig;
            try {
                countryConfig = ConfigStore.get("language");
            } catch (Throwable ignored) {
                countryConfig = "";
            }
            manager.country = countryConfig;
        }
        this.appLang = manager.country;
        this.sysVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.screenWidth = Preconditions2.screenWidth();
        this.screenHeight = Preconditions2.screenHeight();

        // Brands.totalMemory is called only when d_2.Y returns zero for "memory". A non-zero
        // result is passed to d_2.P0, and an exception leaves memBytes at zero.
        long memBytes = com.google.android.play.core.appupdate.d_2.Y("memory", 0L);
        if (memBytes == 0L) {
            try {
                memBytes = Brands.totalMemory();
                if (memBytes != 0L) {
                    com.google.android.play.core.appupdate.d_2.P0("memory", memBytes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long storageBytes = com.google.android.play.core.appupdate.d_2.Y("storage", 0L);
        if (storageBytes == 0L) {
            // -1 remains when external storage isn't mounted or StatFs throws. Otherwise the size
            // is block count times block size, e.g. 1,000,000 blocks of 4096 bytes give
            // 4,096,000,000.
            storageBytes = -1L;
            try {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    File dir = Environment.getExternalStorageDirectory();
                    StatFs stat = new StatFs(dir.getPath());
                    long blockSize = stat.getBlockSizeLong();
                    long blockCount = stat.getBlockCountLong();
                    storageBytes = blockCount * blockSize;
                }
            } catch (Exception ignored) {
            }
            if (storageBytes != 0L) {
                try {
                    com.google.android.play.core.appupdate.d_2.P0("storage", storageBytes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        this.memory = formatGigabytes(memBytes);
        this.storage = formatGigabytes(storageBytes);

        AnalyticsManager manager2 = AnalyticsManager.INSTANCE;
        // Uses the same one-time pattern as the app language, with the "channel" config key and
        // the sessionId slot.
        if (manager2.sessionId == null) {
            String sessionConfig;
            try {
                sessionConfig = ConfigStore.get("channel");
            } catch (Throwable ignored) {
                sessionConfig = "";
            }
            manager2.sessionId = sessionConfig;
        }
        this.channel = manager2.sessionId;
    }

    @Override
    public String toString() {
        // Builds the label=value text that SignedRequest hashes, so any change to its order or
        // wording changes the MD5 signature.
        StringBuilder sb = ParamBuilder.begin("os=", 1, "device_id=");
        sb.append(this.deviceId);
        sb.append("guid=");
        sb.append(this.guid);
        sb.append("user_id=");
        StringFormatter.appendAll(sb, this.userId, "ip=", "", "device_model=");
        return sb.append(deviceModel)
                .append("brand=")
                .append(this.brand)
                .append("carrier=")
                .append(this.carrier)
                .append("sys_lang=")
                .append(this.sysLang)
                .append("network_type=")
                .append(this.networkType)
                .append("app_lang=")
                .append(this.appLang)
                .append("sys_version=")
                .append(this.sysVersion)
                .append("app_version=")
                .append(this.appVersion)
                .append("screen_width=")
                .append(this.screenWidth)
                .append("screen_height=")
                .append(this.screenHeight)
                .append("memory=")
                .append(this.memory)
                .append("storage=")
                .append(this.storage)
                .append("channel=")
                .append(this.channel)
                .toString();
    }

    /**
     * Divides by 2^30 and keeps two decimals. Locale.ENGLISH forces a dot as the decimal mark;
     * e.g. 4294967296 gives "4.00", and any Throwable yields "".
     */
    public static String formatGigabytes(long bytes) {
        try {
            return String.format(Locale.ENGLISH, "%.2f", bytes / 1073741824.0);
        } catch (Throwable ignored) {
            return "";
        }
    }
}
