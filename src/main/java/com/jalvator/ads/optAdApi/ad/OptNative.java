package com.jalvator.ads.optAdApi.ad;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

/**
 * The native ad of a placement, drawn in a layout of the app.
 */
public final class OptNative extends OptRenderAd {

    public OptNative(String placementId) {
        super(placementId);
    }

    @Override
    public int getAdType() {
        return 3;
    }

    /** Draws the ready ad in the layout and puts it in the container. */
    public IRenderView show(ViewGroup container, String scene, @LayoutRes int layout, OptAdRenderShowListener listener) {
        return render(container, scene, Color.TRANSPARENT, layout, listener);
    }
}
