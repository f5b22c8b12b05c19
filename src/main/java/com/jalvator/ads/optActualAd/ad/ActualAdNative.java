package com.jalvator.ads.optActualAd.ad;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;

import java.util.HashMap;

import ad.show.NativeAdListener2;
import ad.show.ShowAdapter;
import adapter.AdAdapter;
import ads.nativeview.NativeAdRenderer;

/**
 * A native instance (ad types 3 and 7), drawn in a layout of the app. Loaded ones wait in
 * AdManager; AdRenderer draws them in a container.
 */
public class ActualAdNative extends ActualAd {

    public ActualAdNative(Context context, String placementId, String sourceId, OptAdInfoInner info, AdListener adListener) {
        super(context, placementId, sourceId, info, adListener);
    }

    @Override
    protected AdAdapter createAdapter(ShowAdapter network) {
        // The networks' native factory is named reportAd; NativeAdListener2 hands its callbacks on.
        return network.reportAd(new NativeAdListener2(this));
    }

    @Override
    protected void startLoad(AdAdapter adapter, HashMap<String, Object> extras) {
        adapter.loadAd(info.getAdId(), extras);
    }

    /** Draws the ad in the layout (ad_title, ad_desc, ad_btn, ad_media, ad_icon_media) in the container. */
    public final void show(ViewGroup container, @LayoutRes int layout, OptAdRenderShowListener listener) {
        show(listener, () -> NativeAdRenderer.render(adapter, container, layout));
    }
}
