package app.sdk;

import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;

import com.google.android.play.core.appupdate.d_2;
import com.jalvator.ads.ad.data.AdnData;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.config.AdPlacementCache;

/** The ad networks SdkInitializer set up from the configuration, by network id. */
public final class PlatformRegistry {
    private static final PlatformRegistry INSTANCE = new PlatformRegistry();

    /** An OptAdPlatformConfig once SdkInitializer ran. */
    public volatile Object platformConfig;
    /** An AtomicBoolean: true once the networks were started. */
    public final Object initialized = new AtomicBoolean(false);

    public static PlatformRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The network, or null when the app does not bundle it. A network the ad configuration names
     * after SdkInitializer ran (the first start fetches it only then) is set up and started here.
     */
    public synchronized AbstractAdPlatform getPlatform(int platformId) {
        if (!(platformConfig instanceof OptAdPlatformConfig)) {
            platformConfig = new OptAdPlatformConfig();
        }
        OptAdPlatformConfig config = (OptAdPlatformConfig) platformConfig;
        AbstractAdPlatform platform = config.getAdPlatforms().get(platformId);
        if (platform == null) {
            AdPlacementCache cache = RuleRepository.getInstance().ruleCache;
            AdnData adn = cache == null ? null : cache.adnsById.get(platformId);
            platform = adn == null ? null : d_2.D(platformId, adn.getSdkKey());
            if (platform != null) {
                config.getAdPlatforms().put(platformId, platform);
                platform.init();
            }
        }
        return platform;
    }
}
