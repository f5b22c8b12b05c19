package com.jalvator.ads.optAdApi.ad;

import android.content.Context;

import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import ad.holder.AdHolder;
import app.adbase.BaseManager;
import app.sdk.RuleRepository;
import appcontext.AppContextHolder;
import tracking.AdTracker;

/**
 * Common part of the placement ads: loads go through the placement's rule to its loader, and
 * readiness is read from the pool the loaded ads of the format wait in.
 */
public abstract class OptAd implements IOptAd {

    public final String placementId;
    private volatile boolean loading;

    protected OptAd(String placementId) {
        this.placementId = placementId;
    }

    /** The pool the placement's loaded ads wait in. */
    protected abstract BaseManager<? extends AdHolder> pool();

    /** The rule callback that builds the placement's loader and loads it. */
    protected abstract RuleRepository.RuleCallback loadCallback(OptAdLoadListener listener, boolean autoLoad);

    /**
     * Runs the callback at once when the placement's rule is known; else asks the configuration
     * server for it first.
     */
    public static void loadWhenRuled(String placementId, RuleRepository.RuleCallback callback) {
        Context context = AppContextHolder.getInstance().getContext();
        if (RuleRepository.getInstance().getPlacementRule(context, placementId) != null) {
            callback.load();
        } else {
            RuleRepository.getInstance().start(context, callback);
        }
    }

    @Override
    public final void loadAd(boolean autoLoad, final OptAdLoadListener listener) {
        loading = true;
        loadWhenRuled(placementId, loadCallback((status, info, error) -> {
            loading = false;
            if (listener != null) {
                listener.onAdLoadEnd(status, info, error);
            }
        }, autoLoad));
    }

    @Override
    public final boolean isLoadComplete() {
        return !loading;
    }

    @Override
    public final OptAdInfo isReady() {
        AdHolder held = pool().getAd(placementId);
        if (held == null || !held.actualAd.isLoaded() || held.actualAd.isExpired()) {
            return null;
        }
        return held.actualAd.getOptAdInfo();
    }

    @Override
    public final OptAdInfo isReady(String scene) {
        return isReady();
    }

    @Override
    public final void shouldShow(String scene) {
        AdTracker.trackShouldShow(scene, placementId, isReady() == null ? 0 : 1);
    }
}
