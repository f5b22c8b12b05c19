/*
 * Sets up the ad SDK as a lazily created singleton. init stores the host config and applies
 * overrides from an optional debug file on external storage. It then prepares preferences, URLs, a
 * network receiver and API settings, and starts ad ID retrieval, which in turn triggers AdLoader.
 * It starts the rule repository and the ad-type managers, builds the platform list from the rule
 * cache, and initializes each platform's adapter once per process. Finally it records the OS, app
 * and SDK versions and reports an event when any of them changed. saveChannelInfo, isMute and
 * isConfigured read the config that init stores.
 */
package app.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.d_2;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.statistics.model.report.AdReportCustomerChannel;
import com.jalvator.ads.ad.statistics.model.report.AdReportUpdateVersion;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.receiver.NetworkConnectChangedReceiver;
import com.jalvator.ads.optAdApi.config.OptAdLocalDebugConfig;
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback;
import com.jalvator.ads.optUtils.AdIdUtil;

import ad.show.AdapterRegistry;
import ad.show.ShowAdapter;
import api.ApiConfig;
import appcontext.AppContextHolder;
import app.ads.appopen.AppOpenAdManager;
import app.ads.banner.BannerAdManager;
import endpoints.ServerUrls;
import app.ads.manager.InterstitialAdManager;
import app.util.GsonHolder;
import app.ads.nativead.NativeAdManager;
import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;
import prefs.SdkPreferences;
import app.ads.rewarded.RewardedAdManager;
import rewardinterstitial.RewardInterstitialAdManager;
import ads.config.AdPlacementCache;
import app.ads.splash.SplashAdManager;
import stats.EventReporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkInitializer {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile SdkInitializer instance;
    /**
     * Set by init; isConfigured tests it, and isMute and saveChannelInfo read it.
     */
    public OptAdSdkConfig sdkConfig;
    /**
     * Built in init from the rule cache, minus platforms the debug file disables; stays null when
     * the cache or its maps are missing.
     */
    public OptAdPlatformConfig platformConfig;

    /**
     * Stores media source and campaign in SdkPreferences and reports a channel event only when
     * either differs from the stored value. Example: stored campaign A and new campaign B with an
     * unchanged source rewrites the campaign and sends one event; a second call with the same
     * values sends nothing.
     */
    public final void saveChannelInfo() {
        OptAdSdkConfig optAdSdkConfig = this.sdkConfig;
        if (optAdSdkConfig != null) {
            String mediaSource = optAdSdkConfig.getMediaSource();
            String campaign = optAdSdkConfig.getCampaign();
            // Skipped only when both are empty; if just one is set, both are still compared and
            // stored as given.
            if (!(TextUtils.isEmpty(mediaSource) && TextUtils.isEmpty(campaign))) {
                boolean updateCampaign = false;
                if (!SdkPreferences.getString("key_campaign").equals(campaign)) {
                    SdkPreferences.putString("key_campaign", campaign);
                    updateCampaign = true;
                }
                if (!SdkPreferences.getString("key_media_source").equals(mediaSource)) {
                    SdkPreferences.putString("key_media_source", mediaSource);
                    updateCampaign = true;
                }

                // 只有当渠道信息有变化时，才进行上报
                if (updateCampaign) {
                    AdReportCustomerChannel event = new AdReportCustomerChannel();
                    event.setMediaSource(mediaSource);
                    event.setCampaign(campaign);
                    EventReporter.report(event);
                }
            }
        }
    }

    public final void init(Application context, OptAdSdkConfig config) {
        boolean shouldSave = false;
        this.sdkConfig = config;
        // Platform IDs the debug file marks as disabled; they are taken out of platformConfig
        // after it is built further down.
        ArrayList<Integer> removeList = new ArrayList<>();

        //加载本地调试文件
        String sdStatus = Environment.getExternalStorageState();
        // The debug file is looked for only when external storage is mounted, at the root of that
        // storage.
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            File sdFile = Environment.getExternalStorageDirectory();
            if (sdFile != null) {
                File file = new File(sdFile.getPath() + "/local_debug_config.json");
                if (file.exists()) {
                    FileInputStream fileInputStream = null;
                    InputStreamReader inputStreamReader = null;
                    try {
                        Activity activity = AppContextHolder.getInstance().getTopActivity();
                        // Without read permission, the permission is requested from the top
                        // activity and the file is not read during this call.
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            //去申请权限
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                        } else {
                            fileInputStream = new FileInputStream(file);
                            inputStreamReader = new InputStreamReader(fileInputStream);
                            // Gson maps the JSON onto OptAdLocalDebugConfig; a null result, as
                            // Gson gives for an empty file, leaves the config and removeList
                            // unchanged.
                            OptAdLocalDebugConfig debugConfig = GsonHolder.GSON.fromJson(inputStreamReader, OptAdLocalDebugConfig.class);
                            if (debugConfig != null) {
                                // Debug and log flags from the file override the values passed in
                                // by the host.
                                if (this.sdkConfig != null) {
                                    this.sdkConfig.setDebug(debugConfig.isDebug());
                                    this.sdkConfig.setEnableLog(debugConfig.isEnableLog());
                                }

                                for (OptAdLocalDebugConfig.ItemConfig itemConfig : debugConfig.getItemConfigs()) {
                                    if (!itemConfig.isEnable()) {
                                        removeList.add(itemConfig.getAdPlatformId());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        d_2.x(fileInputStream);
                        d_2.x(inputStreamReader);
                    }
                }
            }
        }

        Context applicationContext = context.getApplicationContext();

        // Runs after the debug file has been processed, so an enableLog override from that file
        // takes effect here.
        if (this.sdkConfig.isEnableLog()) {
            AdLog.setLoggingLevel(AdLog.LOG_LEVEL.verbose);
        }

        // 初始化SdkPreferences
        SdkPreferences.init(applicationContext);

        // 初始化AppContextHolder，一些列的URL
        AppContextHolder appContextHolder = AppContextHolder.getInstance();
        OptAdSdkConfig adSdkConfig = this.sdkConfig;
        // Both adUrl and requestUrl get the configured ad URL. The primary and backup server ad
        // URLs start out equal to it, and the event URLs are set the same way.
        if (adSdkConfig != null) {
            appContextHolder.adUrl = adSdkConfig.getAdUrl();
            appContextHolder.requestUrl = adSdkConfig.getAdUrl();
            String adEventUrl = adSdkConfig.getAdEventUrl();
            appContextHolder.eventUrl = adEventUrl;
            ServerUrls.backupAdUrl = ServerUrls.adUrl = appContextHolder.requestUrl;
            ServerUrls.eventUrl = adEventUrl;
            ServerUrls.backupEventUrl = adEventUrl;
            appContextHolder.appIconId = adSdkConfig.getAppIconId();
            adSdkConfig.getAppName();
            appContextHolder.init(context, adSdkConfig.isDebug());
        }

        // 监听网络变化
        NetworkConnectChangedReceiver networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application context, so the receiver is not bound to any activity's
        // lifecycle.
        applicationContext.registerReceiver(networkConnectChangedReceiver, intentFilter);

        ApiConfig apiConfig = ApiConfig.getInstance();
        OptAdSdkConfig optAdSdkConfig = this.sdkConfig;
        // Primary and secondary API settings are built from the same app id, key, language and
        // debug flag.
        apiConfig.primary = apiConfig.createPrimary(optAdSdkConfig.getAppId(), optAdSdkConfig.getAppKey(), optAdSdkConfig.getLanguage(), optAdSdkConfig.isDebug());
        apiConfig.secondary = apiConfig.createSecondary(optAdSdkConfig.getAppId(), optAdSdkConfig.getAppKey(), optAdSdkConfig.getLanguage(), optAdSdkConfig.isDebug());

        //初始化广告id
        if (this.sdkConfig.getIdCallback() != null) {
            this.sdkConfig.getIdCallback().getId(new OnIdGotCallback() {
                @Override
                public void onIdGot(String oaid, String vaid) {
                    AdIdUtil.setId(oaid, vaid);
                    AdLoader.getInstance().load(applicationContext, sdkConfig.isDebug(), true);
                }
            });
        } else {
            AdIdUtil.init(context.getApplicationContext(), new AdIdUtil.InitListener() {
                @Override
                public void onInitEnd() {
                    AdLoader.getInstance().load(applicationContext, sdkConfig.isDebug(), false);
                }
            });
        }

        // Assigned before start is called, so start sees the host's local config.
        RuleRepository.getInstance().localConfig = this.sdkConfig.getLocalConfig();

        RuleRepository.getInstance().start(applicationContext, null);

        // 安装时间设置
        long installTime = d_2.X();
        // A value of 0 is treated as no recorded install time, so the current time is stored under
        // key_install_interval.
        if (0L == installTime) {
            installTime = System.currentTimeMillis();
            try {
                SdkPreferences.getStore().putLong("key_install_interval", installTime);
            } catch (Exception ignored) {
            }
        }

        BannerAdManager.getInstance().init();
        InterstitialAdManager.getInstance().init();
        NativeAdManager.getInstance().init();
        RewardedAdManager.getInstance().init();
        RewardInterstitialAdManager.getInstance().init();
        AppOpenAdManager.getInstance().init();
        SplashAdManager.getInstance().init();

        // 初始化媒介列表
        AdPlacementCache ruleCache = RuleRepository.getInstance().ruleCache;
        if (ruleCache != null) {
            HashMap<Integer, AdnData> sdkAdnMap = ruleCache.adnsById;
            HashMap<Integer, Boolean> adnUsageMap = ruleCache.platformEnabled;
            if (sdkAdnMap != null && adnUsageMap != null) {
                OptAdPlatformConfig.Builder builder = new OptAdPlatformConfig.Builder();
                Iterator adnIter = sdkAdnMap.entrySet().iterator();
                while (adnIter.hasNext()) {
                    Map.Entry kv = (Map.Entry) adnIter.next();
                    Integer adnId = (Integer) kv.getKey();
                    // A network is added only if it has an entry in platformEnabled; the Boolean
                    // value of that entry is not checked here.
                    if (adnUsageMap.containsKey(adnId)) {
                        AdnData adnData = (AdnData) kv.getValue();
                        if (adnData != null) {
                            String sdkKey = adnData.getSdkKey();
                            // Each id and SDK key is turned into a platform object, and a null
                            // result is skipped.
                            AbstractAdPlatform platform = d_2.D(adnId, sdkKey);
                            if (platform != null) {
                                builder.addAdPlatform(platform);
                            }
                        }
                    }
                }

                this.platformConfig = builder.build();
            }
        }

        if (this.platformConfig != null) {
            // Debug-disabled platforms are removed by id before registration, so the loop below
            // never initializes them.
            for (Integer adPlatformId : removeList) {
                this.platformConfig.getAdPlatforms().remove(adPlatformId);
            }
        }

        PlatformRegistry platformRegistry = PlatformRegistry.getInstance();
        OptAdPlatformConfig adPlatformConfig = this.platformConfig;
        // With no built config, an empty one is registered, so the loop below finds zero
        // platforms.
        if (adPlatformConfig == null) {
            platformRegistry.platformConfig = new OptAdPlatformConfig();
        } else {
            platformRegistry.platformConfig = adPlatformConfig;
        }
        // 各广告平台只初始化一次
        synchronized ((AtomicBoolean) platformRegistry.initialized) {
            AtomicBoolean initialized = (AtomicBoolean) platformRegistry.initialized;
            if (initialized.compareAndSet(false, true)) {
                for (int i = 0; i < ((OptAdPlatformConfig) platformRegistry.platformConfig).getAdPlatforms().size(); i++) {
                    int platformId = ((OptAdPlatformConfig) platformRegistry.platformConfig).getAdPlatforms().keyAt(i);
                    ShowAdapter adapter = AdapterRegistry.getAdapter(platformId);
                    // A platform with no registered ShowAdapter is skipped entirely, including the
                    // platform's own init.
                    if (adapter != null) {
                        adapter.initSdk(context);
                        platformRegistry.getPlatform(platformId).init();
                    }
                }
            }
        }

        // The current OS API level, OS release and app version are compared with the stored
        // values; each one that differs is overwritten and marks shouldSave.
        int apiLevel = Build.VERSION.SDK_INT;
        String systemVersion = Build.VERSION.RELEASE;
        String appVersion = d_2.l0(applicationContext);

        // Stays 0 if reading the store throws, so an unreadable value counts as a change.
        int savedApiLevel = 0;
        try {
            savedApiLevel = SdkPreferences.getStore().getInt("key_api_level");
        } catch (Exception ignored) {
        }
        if (apiLevel != savedApiLevel) {
            try {
                SdkPreferences.getStore().putInt("key_api_level", apiLevel);
            } catch (Exception ignored) {
            }
            shouldSave = true;
        }

        if (!SdkPreferences.getString("key_system_version").equals(systemVersion)) {
            SdkPreferences.putString("key_system_version", systemVersion);
            shouldSave = true;
        }

        if (!SdkPreferences.getString("key_app_version").equals(appVersion)) {
            SdkPreferences.putString("key_app_version", appVersion);
            shouldSave = true;
        }

        // The SDK version is a fixed string compared like the other stored values, so an SDK
        // upgrade triggers one report.
        if (!SdkPreferences.getString("key_sdk_version").equals("2.5.20.2")) {
            SdkPreferences.putString("key_sdk_version", "2.5.20.2");
            shouldSave = true;
        }

        // 只有当版本信息有至少一个发生变化时，才进行上报
        if (shouldSave) {
            AdReportUpdateVersion appLoadEvent = new AdReportUpdateVersion();
            EventReporter.report(appLoadEvent);
        }
    }

    /**
     * Returns false when the registry has no platform for the id; otherwise returns that
     * platform's own init result.
     */
    public final boolean isPlatformInitSucceed(int adPlatformID) {
        AbstractAdPlatform platform = PlatformRegistry.getInstance().getPlatform(adPlatformID);
        if (platform == null) {
            return false;
        } else {
            return platform.isInitSucceed();
        }
    }

    /**
     * True after init has stored a non-null config.
     */
    public final boolean isConfigured() {
        return null != this.sdkConfig;
    }

    /**
     * Reads sdkConfig directly, so it needs a prior init with a config; callers can check
     * isConfigured first.
     */
    public final boolean isMute() {
        return this.sdkConfig.isMute();
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static SdkInitializer getInstance() {
        if (null == instance) {
            synchronized(SdkInitializer.class) {
                if (null == instance) {
                    instance = new SdkInitializer();
                }
            }
        }

        return instance;
    }
}
