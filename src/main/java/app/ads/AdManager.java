package app.ads;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.ad.OptAd;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

import ad.holder.AdHolder;
import app.adbase.BaseManager;

/**
 * Lazily created singleton shared by every caller of getInstance().
 */
public final class AdManager extends BaseManager<AdHolder> {

    /**
     * Volatile, so the unlocked null check never sees a partly built instance.
     */
    public volatile static AdManager manager;

    public static AdManager getInstance() {
        if (manager == null) {
            synchronized (AdManager.class) {
                if (manager == null) {
                    manager = new AdManager();
                }
            }
        }
        return manager;
    }

    /** A shown ad leaves the pool; the placement's next show needs a newly loaded one. */
    public void onAdShown(AdHolder holder) {
        releaseAd(holder);
    }

    /**
     * A show found no ad of the placement (the listener was told): loads one for the next show.
     */
    public void handleNoAd(String placementId, OptAdShowListener listener) {
        AdLog.d("AdSDKLog", "[" + placementId + "] no ad to show, loading one");
        OptAd.loadWhenRuled(placementId, new AdLoadTask(LoaderFactory.getInstance(), placementId, null, false));
    }
}
