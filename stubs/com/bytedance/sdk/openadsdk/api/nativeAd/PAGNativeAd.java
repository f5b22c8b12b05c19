// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd: loads a plain
// test native ad with no network (or no fill) and calls the listener later on the main Looper.
// Registered views are the ad: shown when on screen, a tap on a clickable or creative view is
// the click, a tap on the dislike view dismisses it. The test ad carries no price.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ads.AdStandIn;

public class PAGNativeAd {
    private PAGNativeAdData data;

    private PAGNativeAd() {
    }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        AdStandIn.load(() -> listener.onAdLoaded(new PAGNativeAd()),
                () -> listener.onError(20001, "no fill"));
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public PAGNativeAdData getNativeAdData() {
        if (data == null) {
            data = new PAGNativeAdData(AdStandIn.appContext());
        }
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        View.OnClickListener click = v -> listener.onAdClicked();
        for (View view : clickViews) {
            view.setOnClickListener(click);
        }
        for (View view : creativeViews) {
            view.setOnClickListener(click);
        }
        if (dislikeView != null) {
            dislikeView.setOnClickListener(v -> listener.onAdDismissed());
        }
        AdStandIn.whenAttached(container, listener::onAdShowed);
    }

    /** The auction notices go to the network; the stand-in writes them to the log. */
    public void win(Double price) {
        Log.d("PangleStandIn", "native win, price " + price);
    }

    public void loss(Double price, String reason, String bidder) {
        Log.d("PangleStandIn", "native loss, price " + price + ", reason " + reason + ", bidder " + bidder);
    }
}
