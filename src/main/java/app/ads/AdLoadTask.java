/*
 * Implements the rule repository's callback to load an ad for one placement. When `load` runs, it
 * reuses the placement's controller from the factory's shared map, or creates one and stores it.
 * It then starts a load and may stop auto-loading straight away. `onConfigMissing` and a failed
 * controller creation both report the same no-config failure to the listener.
 */
package app.ads;

import adunit.AdLoadController;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import app.lifecycle.ActivityTracker;
import app.sdk.RuleRepository;
import app.sdk.SdkInitializer;

public final class AdLoadTask implements RuleRepository.RuleCallback {

    /**
     * Its `loaders` map keeps one controller per placement id, so later tasks for the same
     * placement reuse the controller created here.
     */
    public final LoaderFactory owner;
    public final String placementId;
    public final OptAdLoadListener listener;
    public final boolean autoLoad;

    public AdLoadTask(
        LoaderFactory owner,
        String placementId,
        OptAdLoadListener listener,
        boolean autoLoad
    ) {
        this.owner = owner;
        this.placementId = placementId;
        this.listener = listener;
        this.autoLoad = autoLoad;
    }

    @Override
    public void load() {
        AdLoadController loader = owner.loaders.get(placementId);
        // When `createLoader` returns null (no rule, or a rule without a setting), nothing is
        // cached. The next task for this placement tries creation again.
        if (loader == null) {
            loader = owner.createLoader(placementId);
            if (loader == null) {
                if (listener != null) {
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(
                        OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getCode(), 0, OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getMsg()));
                }
                return;
            }
            owner.loaders.put(placementId, loader);
        }

        // The load starts before the check below, so only auto-loading is stopped and the current
        // load keeps running.
        loader.loadAd(autoLoad, listener);
        // Auto-loading stops only if background auto-load is disabled and no foreground has been
        // notified. A null `sdkConfig` leaves auto-load running.
        if(autoLoad
            && SdkInitializer.getInstance().sdkConfig != null
            && SdkInitializer.getInstance().sdkConfig.isDisableAutoLoadInBackground()
            && !ActivityTracker.foregroundNotified) {
            loader.stopAutoLoad();
        }
    }

    @Override
    public void onConfigMissing() {
        // With a null listener the missing config is dropped silently, as in `load`'s failure
        // path.
        if(listener != null)
            listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(
                OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getCode(), 0, OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getMsg()));
    }
}
