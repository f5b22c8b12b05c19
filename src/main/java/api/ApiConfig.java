/*
 * Builds the header values of the ad configuration requests. Both create methods fill the same
 * fields and differ only in the server URL, main or backup. One shared instance holds the two
 * results.
 */
package api;

import com.jalvator.ads.ad.model.AdHeadParam;

import endpoints.ServerUrls;

/** The header values the ad configuration requests carry, for the main and the backup server. */
public final class ApiConfig {
    private static final ApiConfig INSTANCE = new ApiConfig();

    /**
     * Volatile, so a value written on one thread is seen by readers on others.
     */
    public volatile AdHeadParam primary;
    public volatile AdHeadParam secondary;

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    public AdHeadParam createPrimary(String appId, String appKey, String language, boolean debug) {
        return create(ServerUrls.adUrl, appId, appKey, language);
    }

    public AdHeadParam createSecondary(String appId, String appKey, String language, boolean debug) {
        return create(ServerUrls.backupAdUrl, appId, appKey, language);
    }

    private static AdHeadParam create(String url, String appId, String appKey, String language) {
        AdHeadParam param = new AdHeadParam();
        param.setUrl(url);
        param.setKey(appKey);
        param.setApp_lang(language);
        param.setApp_id(appId);
        // The app id fills both the app id header and the ad app id header.
        param.setAd_app_id(appId);
        return param;
    }
}
