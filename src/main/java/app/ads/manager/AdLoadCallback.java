/*
 * Resolves the load controller for one placement and starts a load, or reports a no-config failure
 * to the listener. load() first looks in the factory's shared placementCache and, on a miss,
 * builds a controller and stores it so later loads of the same placement reuse it. After a load is
 * started, auto-load is switched off again when the SDK config disables background auto-load and
 * the app has not yet been flagged as foregrounded. onConfigMissing sends the same failed status
 * and error as a failed controller creation.
 */
package app.ads.manager;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import app.sdk.RuleRepository;
import app.sdk.SdkInitializer;
import app.lifecycle.ActivityTracker;
import adunit.AdLoadController;

public final class AdLoadCallback implements RuleRepository.RuleCallback {
    public final PlacementAdFactory placementFactory;

    public final String placementId;

    public final boolean autoLoad;

    public final OptAdLoadListener listener;

    public AdLoadCallback(PlacementAdFactory placementAdFactory, String placementId, OptAdLoadListener optAdLoadListener, boolean autoLoad) {
        this.placementFactory = placementAdFactory;
        this.placementId = placementId;
        this.listener = optAdLoadListener;
        this.autoLoad = autoLoad;
    }

    @Override
    public final void load() {
        AdLoadController createdAd = (AdLoadController) this.placementFactory.placementCache.get(this.placementId);
        if (createdAd == null) {
            createdAd = this.placementFactory.createPlacementAd(this.placementId);
            if (createdAd == null) {
                if (this.listener != null) {
                    OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    this.listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                }
                return;
            }
            // The controller is cached only after creation succeeds, so a placement that had no
            // rule is looked up again on the next load.
            this.placementFactory.placementCache.put(this.placementId, createdAd);
        }
        createdAd.loadAd(this.autoLoad, this.listener);
        // loadAd is called first and stopAutoLoad afterwards, so the load is still requested in
        // the background and only the auto-load setting is turned off.
        if (this.autoLoad && SdkInitializer.getInstance().sdkConfig != null && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground() && !ActivityTracker.foregroundNotified) {
            createdAd.stopAutoLoad();
        }
    }

    @Override
    public final void onConfigMissing() {
        if (this.listener != null) {
            OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
            this.listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
        }
    }
}
