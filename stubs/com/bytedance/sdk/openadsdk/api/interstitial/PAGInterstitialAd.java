// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd: loads a
// plain test ad with no network (or no fill), later on the main Looper; show() runs it as
// standin.ads.FullScreenTestAd: showed, click, dismissed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import standin.ads.AdStandIn;
import standin.ads.FullScreenTestAd;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;
    private boolean shown;

    private PAGInterstitialAd() {
    }

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        AdStandIn.load(() -> listener.onAdLoaded(new PAGInterstitialAd()),
                () -> listener.onError(20001, "no fill"));
    }

    /** The test ad carries no price. */
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the ad once. */
    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        FullScreenTestAd.show(activity, new FullScreenTestAd.Events() {
            @Override
            public void onShown() {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onClosed(boolean watched) {
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }
        });
    }

    /** The auction notices go to the network; the stand-in writes them to the log. */
    public void win(Double price) {
        Log.d("PangleStandIn", "interstitial win, price " + price);
    }

    public void loss(Double price, String reason, String bidder) {
        Log.d("PangleStandIn", "interstitial loss, price " + price + ", reason " + reason + ", bidder " + bidder);
    }
}
