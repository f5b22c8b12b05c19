package com.jalvator.ads.optAdApi.ad;

import android.view.ViewGroup;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import ad.holder.AdHolder;
import app.adbase.BaseManager;
import app.ads.AdLoadTask;
import app.ads.AdManager;
import app.ads.AdRenderer;
import app.ads.LoaderFactory;
import app.sdk.RuleRepository;

/**
 * A placement of ads drawn in a view: loaded through LoaderFactory into AdManager, put in a
 * container by AdRenderer.
 */
public abstract class OptRenderAd extends OptAd implements IOptAdRender {

    protected OptRenderAd(String placementId) {
        super(placementId);
    }

    @Override
    protected BaseManager<? extends AdHolder> pool() {
        return AdManager.getInstance();
    }

    @Override
    protected RuleRepository.RuleCallback loadCallback(OptAdLoadListener listener, boolean autoLoad) {
        return new AdLoadTask(LoaderFactory.getInstance(), placementId, listener, autoLoad);
    }

    /** Draws the ready ad in the container: a banner on the colour, a native ad in the layout. */
    protected final IRenderView render(ViewGroup container, String scene, int color, int layout, OptAdRenderShowListener listener) {
        return new AdRenderer(placementId).show(container, scene, color, layout, listener);
    }
}
