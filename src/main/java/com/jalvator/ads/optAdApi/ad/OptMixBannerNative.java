package com.jalvator.ads.optAdApi.ad;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

/**
 * A placement whose ads are banners or native ads, whichever the configuration fills.
 */
public final class OptMixBannerNative extends OptRenderAd {

    public OptMixBannerNative(String placementId) {
        super(placementId);
    }

    @Override
    public int getAdType() {
        return 7;
    }

    /**
     * Adds a slot at position in the container (-1: last) and puts the ready ad in it, a native
     * one drawn in the layout; the slot is taken out again when nothing was shown.
     */
    public IRenderView show(ViewGroup container, String scene, int position, @LayoutRes int layout, OptAdRenderShowListener listener) {
        FrameLayout slot = new FrameLayout(container.getContext());
        container.addView(slot, position);
        IRenderView shown = render(slot, scene, Color.TRANSPARENT, layout, listener);
        if (shown == null) {
            container.removeView(slot);
        }
        return shown;
    }
}
