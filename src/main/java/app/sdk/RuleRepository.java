package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalvator.ads.ad.model.AdHeadParam;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdConfigReq;
import com.jalvator.ads.optBean.net.AdConfigRsp;
import com.jalvator.ads.optBean.net.AdPlacementData;
import com.jalvator.ads.optAdApi.config.OptAdLocalDebugConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ads.config.AdPlacementCache;
import api.ApiConfig;
import endpoints.ServerUrls;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The placement rules of the ad configuration server. Placements asked for before the
 * configuration has them are named in the next request; the answer is indexed in ruleCache.
 */
public final class RuleRepository {

    /** Told when the configuration arrived (load) or could not be had (onConfigMissing). */
    public interface RuleCallback {
        void load();

        void onConfigMissing();
    }

    private static final RuleRepository INSTANCE = new RuleRepository();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public volatile AdPlacementCache ruleCache;
    /** The local debug configuration SdkInitializer read, if any. */
    public volatile OptAdLocalDebugConfig localConfig;
    private final Set<String> requested = new LinkedHashSet<>();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RuleRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The rule for the placement on the current network, or null until the configuration has one;
     * a placement asked for the first time is fetched at once.
     */
    public AdPlacementData.AdPlacementRule getPlacementRule(Context context, String placementId) {
        AdPlacementCache cache = ruleCache;
        if (cache == null || !cache.placementsById.containsKey(placementId)) {
            boolean added;
            synchronized (requested) {
                added = requested.add(placementId);
            }
            if (added) {
                start(context, null);
            }
            return null;
        }
        return cache.findRule(placementId, networkName(context));
    }

    /**
     * Takes up the configuration of the last start at once, then fetches a new one on a worker
     * thread; the callback, if any, runs on the main thread after the fetch.
     */
    public void start(final Context context, final RuleCallback callback) {
        final SharedPreferences saved = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        if (ruleCache == null) {
            String json = saved.getString("config", null);
            if (json != null) {
                AdConfigRsp last = new Gson().fromJson(json, AdConfigRsp.class);
                ruleCache = new AdPlacementCache(last, last.isTest());
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdConfigRsp rsp;
                // One fetch at a time, each asking for every placement asked for so far, so an
                // older answer never replaces a newer one that has more placements.
                synchronized (RuleRepository.this) {
                    List<String> placements;
                    synchronized (requested) {
                        placements = new ArrayList<>(requested);
                    }
                    rsp = fetch(context, placements);
                    if (rsp != null && rsp.getAdConfigData() != null) {
                        ruleCache = new AdPlacementCache(rsp, rsp.isTest());
                        saved.edit().putString("config", new Gson().toJson(rsp)).apply();
                    }
                }
                if (callback == null) {
                    return;
                }
                final boolean ok = rsp != null && rsp.getAdConfigData() != null;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.load();
                        } else {
                            callback.onConfigMissing();
                        }
                    }
                });
            }
        }, "ad-config").start();
    }

    private AdConfigRsp fetch(Context context, List<String> placements) {
        AdConfigReq req = new AdConfigReq();
        AdConfigReq.Dimensions dimensions = new AdConfigReq.Dimensions();
        dimensions.setNetwork(networkName(context));
        req.setDimensions(dimensions);
        HttpUrl url = HttpUrl.parse(ServerUrls.adUrl + "config").newBuilder()
                .addQueryParameter("app_id", appId(context))
                .addQueryParameter("placements", String.join(",", placements))
                .build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, new Gson().toJson(req))).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                AdLog.e("AdSDKLog", "ad config: HTTP " + response.code());
                return null;
            }
            return new Gson().fromJson(response.body().string(), AdConfigRsp.class);
        } catch (IOException | RuntimeException e) {
            AdLog.e("AdSDKLog", "ad config: " + e);
            return null;
        }
    }

    /** The ad app id SdkInitializer was given (ApiConfig), else the package name. */
    private static String appId(Context context) {
        AdHeadParam head = ApiConfig.getInstance().primary;
        return head != null && head.getApp_id() != null ? head.getApp_id() : context.getPackageName();
    }

    /** The "network" dimension of the rules: wifi, mobile or none. */
    static String networkName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
