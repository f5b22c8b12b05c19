/*
 * Singleton that turns placement ids into load controllers. createPlacementAd reads the placement
 * rule for the app context and picks a loader class from its strategy mode. The factory itself
 * never writes placementCache; AdLoadCallback stores created controllers there.
 */
package app.ads.manager;

import android.content.Context;

import ad.loader.AdLoaderVariantA;
import ad.loader.AdLoaderVariantB;
import ad.loader.AdLoaderVariantC;

import appcontext.AppContextHolder;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optBean.net.AdPlacementData;

import app.sdk.RuleRepository;

import java.util.HashMap;

import adunit.AdLoadController;

public final class PlacementAdFactory {
    public static volatile PlacementAdFactory instance;

    /**
     * Raw map from placement id to AdLoadController; a plain HashMap with no locking of its own.
     */
    public HashMap placementCache;

    public PlacementAdFactory() {
        this.placementCache = new HashMap();
    }

    public static PlacementAdFactory getInstance() {
        if (instance == null) {
            synchronized (PlacementAdFactory.class) {
                if (instance == null) {
                    instance = new PlacementAdFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the loader matching the placement rule's strategy mode.
     */
    public final AdLoadController createPlacementAd(String placementId) {
        Context context = AppContextHolder.getInstance().getContext();
        AdPlacementData.AdPlacementRule placementRule = RuleRepository.getInstance().getPlacementRule(context, placementId);
        // A missing rule or missing setting yields null, which AdLoadCallback turns into
        // ERROR_LOAD_NO_CONFIG.
        if (placementRule == null || placementRule.getSetting() == null) {
            return null;
        }
        if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
            return new AdLoaderVariantA(placementId, 2);
        } else if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_WATERFALL) {
            return new AdLoaderVariantB(placementId, 2);
        } else {
            if (placementRule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                return new AdLoaderVariantC(placementId, 2);
            }
            // Any mode other than waterfall and mix-lite, including an unknown one, falls back to
            // variant A, the same loader as mix; every loader gets 2 as its second argument.
            return new AdLoaderVariantA(placementId, 2);
        }
    }
}
