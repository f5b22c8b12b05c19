package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import ad.holder.AdHolder;
import app.adbase.BaseManager;
import app.ads.manager.AdLoadCallback;
import app.ads.manager.InterstitialAdManager;
import app.ads.manager.InterstitialShowController;
import app.ads.manager.PlacementAdFactory;
import app.sdk.RuleRepository;

/**
 * A placement of full-screen ads: loaded through PlacementAdFactory into InterstitialAdManager,
 * shown over an activity by InterstitialShowController.
 */
public abstract class OptFullScreenAd extends OptAd {

    protected OptFullScreenAd(String placementId) {
        super(placementId);
    }

    @Override
    protected BaseManager<? extends AdHolder> pool() {
        return InterstitialAdManager.getInstance();
    }

    @Override
    protected RuleRepository.RuleCallback loadCallback(OptAdLoadListener listener, boolean autoLoad) {
        return new AdLoadCallback(PlacementAdFactory.getInstance(), placementId, listener, autoLoad);
    }

    /** Shows the ready ad in the scene; the listener hears of the failure or the close. */
    protected final IRenderView showOver(Activity activity, String scene, OptAdShowListener listener) {
        return new InterstitialShowController(placementId).showAd(activity, scene, listener);
    }
}
