package com.jalvator.ads.optAdApi.ad;

import android.graphics.Color;
import android.view.ViewGroup;

import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

/**
 * The banner of a placement.
 */
public final class OptBanner extends OptRenderAd {

    public OptBanner(String placementId) {
        super(placementId);
    }

    @Override
    public int getAdType() {
        return 1;
    }

    /** Puts the ready banner in the container, on a transparent background. */
    public IRenderView show(ViewGroup container, String scene, OptAdRenderShowListener listener) {
        return render(container, scene, Color.TRANSPARENT, 0, listener);
    }
}
