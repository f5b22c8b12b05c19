/*
 * Assembles the signed analytics body. The constructor captures the app key, a synced timestamp, a
 * random nonce and a fresh DeviceInfo. buildSignedBody then sets the app version, hashes a
 * label=value string of those values with MD5, and puts the hex digest into a JSON object together
 * with the events. The hashed string and the JSON carry the same values, so a field changed in one
 * must change in the other for the signature to match.
 */
package app.report;

import android.content.Context;

import androidx.annotation.RestrictTo;

import app.analytics3.AnalyticsManager;
import app.analytics3.TimeSyncInterceptor;
import app.weather.util.WeatherAppUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import util.TextBuilder;

import config.ConfigStore;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import app.weather.util2.Preconditions2;

/** Builds a signed JSON payload for analytics submission. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SignedRequest {

    public final DeviceInfo deviceInfo;
    public final long timestamp;
    public final int appId = AnalyticsManager.getAppId();
    public final String nonceStr;
    public final String appKey;
    public String sign;

    public SignedRequest(Context context) {
        // The app key is read from the "app_key" config once and kept in the channel slot of the
        // shared AnalyticsManager. A Throwable stores "", which is never retried.
        AnalyticsManager reportCore = AnalyticsManager.INSTANCE;
        if (reportCore.channel == null) {
            String key;
            try {
                key = ConfigStore.get("app_key");
            } catch (Throwable ignored) {
                key = "";
            }
            reportCore.channel = key;
        }

        this.appKey = reportCore.channel;
        this.timestamp = TimeSyncInterceptor.getSyncedTimeMillis();
        this.nonceStr = WeatherAppUtils.randomAlphanumeric();
        this.deviceInfo = new DeviceInfo(context);
    }

    /** Generates the fully-signed JSON string ready for transmission. */
    public String buildSignedBody(JsonArray eventArray, int versionCode) {
        // This must come before deviceInfo.toString() below, since app_version is part of the
        // signed text.
        deviceInfo.appVersion = String.valueOf(versionCode);

        // Pairs are joined without separators, and the app key goes last with no label, so it
        // enters the hash but never the JSON body.
        String signInput = TextBuilder.of("app_id=").append(appId)
                .append("nonce_str=").append(nonceStr)
                .append("property={").append(deviceInfo.toString()).append("}")
                .append("sign_type=").append("md5")
                .append("source=").append(1)
                .append("timestamp=").append(timestamp)
                .append(appKey)
                .toString();

        // Hex-encode the MD5 digest of the sign input
        String signature;
        if (signInput != null && signInput.length() != 0) {
            byte[] bytes = signInput.getBytes();
            byte[] digest = null;
            if (bytes != null && bytes.length > 0) {
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    md5.update(bytes);
                    digest = md5.digest();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            // A missing MD5 algorithm or empty input leaves sign as the empty string instead of
            // throwing.
            if (digest != null && digest.length > 0) {
                // Each byte becomes two hex characters, so the 16-byte digest yields 32
                // characters. Masking after the shift removes sign extension: byte 0xAB (-85)
                // gives -85 >> 4 = -6, and -6 & 0xf = 10; -85 & 0xf = 11, so indexes 10 and 11 of
                // HEX_DIGITS are used.
                char[] hex = new char[digest.length << 1];
                int pos = 0;
                for (byte value : digest) {
                    char[] digits = Preconditions2.HEX_DIGITS;
                    hex[pos++] = digits[value >> 4 & 0xf];
                    hex[pos++] = digits[value & 0xf];
                }
                signature = new String(hex);
            } else {
                signature = "";
            }
        } else {
            signature = "";
        }
        sign = signature;

        JsonObject root = new JsonObject();
        root.addProperty("app_id", String.valueOf(appId));
        root.addProperty("timestamp", String.valueOf(timestamp));
        root.addProperty("source", String.valueOf(1));
        root.addProperty("nonce_str", nonceStr);
        root.add("data", eventArray);

        DeviceInfo info = deviceInfo;
        Objects.requireNonNull(info);
        JsonObject props = new JsonObject();
        // Mirrors the fields of DeviceInfo.toString(). Here os and the screen sizes are numbers,
        // while the top-level app_id, timestamp and source are strings.
        props.addProperty("os", 1);
        props.addProperty("device_id", info.deviceId);
        props.addProperty("guid", info.guid);
        props.addProperty("user_id", info.userId);
        props.addProperty("ip", "");
        props.addProperty("device_model", DeviceInfo.deviceModel);
        props.addProperty("brand", info.brand);
        props.addProperty("carrier", info.carrier);
        props.addProperty("sys_lang", info.sysLang);
        props.addProperty("network_type", info.networkType);
        props.addProperty("app_lang", info.appLang);
        props.addProperty("sys_version", info.sysVersion);
        props.addProperty("app_version", info.appVersion);
        props.addProperty("screen_width", info.screenWidth);
        props.addProperty("screen_height", info.screenHeight);
        props.addProperty("memory", info.memory);
        props.addProperty("storage", info.storage);
        props.addProperty("channel", info.channel);
        root.add("property", props);
        root.addProperty("sign_type", "md5");
        root.addProperty("sign", sign);

        return root.toString();
    }
}
