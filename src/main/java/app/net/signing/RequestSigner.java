/*
 * Builds device and app parameters into a JSON string and signs it, all in the constructor. The
 * results sit in the public fields baseJson, timestamp, nonce and signature for the caller to
 * send. The signed text joins base, nonce and timestamp as key=value pairs, appends the API key,
 * passes it through d_2.Z and upper-cases it. Any exception is printed and swallowed, leaving
 * fields not yet reached at null or 0.
 */
package app.net.signing;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.play.core.appupdate.d_2;
import com.jalvator.ads.optUtils.AdIdUtil;

import deviceinfo.AppVersionInfo;
import deviceinfo.DeviceInfo;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class RequestSigner {
    public String baseJson;
    public String nonce;
    public String signature;
    public long timestamp;

    public RequestSigner(Context context, String apiKey, String appId) {
        try {
            JSONObject params = new JSONObject();
            params.put("v", 2);
            params.put("app_id", appId);
            params.put("os", 1);
            params.put("brand", Build.BRAND.toLowerCase());
            params.put("api_level", Build.VERSION.SDK_INT);
            params.put("model", Build.MODEL);
            params.put("lang", DeviceInfo.getLocale().getLanguage());
            params.put("sdkvcode", 102052002);
            params.put("sdkv", "2.5.20.2");
            // A versionCode of 0 is taken as not yet read, so AppVersionInfo is initialised here
            // on first use.
            if (AppVersionInfo.versionCode == 0) {
                AppVersionInfo.init(context);
            }
            params.put("appvcode", AppVersionInfo.versionCode);
            params.put("appv", d_2.l0(context));
            // This replaces the integer api_level put earlier, so the JSON carries it as a string.
            params.put("api_level", String.valueOf(Build.VERSION.SDK_INT));
            params.put("osv", Build.VERSION.RELEASE);
            params.put("bundle", context.getPackageName());
            params.put("screen_width", d_2.g0());
            params.put("screen_height", d_2.f0());
            // The operator code is read from TelephonyManager once and kept in DeviceInfo; an
            // empty stored value is read again on the next construction.
            if (TextUtils.isEmpty(DeviceInfo.networkOperator)) {
                DeviceInfo.networkOperator = ((TelephonyManager) context.getSystemService("phone")).getNetworkOperator();
            }
            params.put("mccmnc", DeviceInfo.networkOperator);
            params.put("gaid", AdIdUtil.getAdId());
            params.put("uuid", AdIdUtil.getUuIdForAdId());
            params.put("device_id", AdIdUtil.getDeviceId());
            baseJson = params.toString();
            // Taken after the JSON is built; the same value is stored in the field and signed.
            timestamp = System.currentTimeMillis();
            nonce = d_2.e0(10);

            StringBuilder postParams = new StringBuilder();
            // A TreeMap sorts the keys, so the signed string is always base, nonce, timestamp,
            // with the API key appended last. Example: base=J&nonce=N&timestamp=123&key=K.
            Map<String, Object> map = new TreeMap<>();
            map.put("base", baseJson);
            map.put("nonce", nonce);
            map.put("timestamp", timestamp);
            for (Map.Entry<String, Object> next : map.entrySet()) {
                String key = next.getKey();
                Object value = next.getValue();
                if (!TextUtils.isEmpty(key) && key.equals("content")) {
                    continue;
                }
                postParams.append(key);
                postParams.append("=");
                postParams.append(value);
                postParams.append("&");
            }
            // The key pair is added after the loop, so only the map pairs end in &.
            postParams.append("key");
            postParams.append("=");
            postParams.append(apiKey);
            // If anything above throws, signature stays null.
            signature = d_2.Z(postParams.toString()).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
