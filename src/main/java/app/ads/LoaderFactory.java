/*
 * Keeps the map from placement id to load controller that load tasks share. It also builds a new
 * controller from the placement's stored rule, choosing the controller class by the rule's
 * strategy mode.
 */
package app.ads;

import android.content.Context;

import ad.loader.AdLoaderVariantA;
import ad.loader.AdLoaderVariantB;
import ad.loader.AdLoaderVariantC;
import adunit.AdLoadController;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.HashMap;

import appcontext.AppContextHolder;
import app.sdk.RuleRepository;

public final class LoaderFactory {

    /**
     * Filled by `AdLoadTask.load` after a successful `createLoader`, keyed by placement id.
     */
    public HashMap<String, AdLoadController> loaders = new HashMap<>();
    public static volatile LoaderFactory instance;

    public static LoaderFactory getInstance() {
        if (instance == null) {
            synchronized (LoaderFactory.class) {
                if (instance == null) {
                    instance = new LoaderFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when no rule exists for the placement or the rule has no setting. Callers treat
     * null as missing configuration.
     */
    public final AdLoadController createLoader(String adPlaceId) {
        Context application = AppContextHolder.getInstance().getContext();

        RuleRepository repository = RuleRepository.getInstance();
        AdPlacementData.AdPlacementRule placement = repository.getPlacementRule(application, adPlaceId);
        if(placement == null || placement.getSetting() == null){
            return null;
        }
        // MIX maps to variant A, WATERFALL to B and MIX_LITE to C. Any other mode falls back to A,
        // and every controller is built with 3 as its second argument.
        if(placement.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX){
            return new AdLoaderVariantA(adPlaceId, 3);
        }else if(placement.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_WATERFALL){
            return new AdLoaderVariantB(adPlaceId, 3);
        }else if(placement.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE){
            return new AdLoaderVariantC(adPlaceId, 3);
        }
        return new AdLoaderVariantA(adPlaceId, 3);
    }
}
