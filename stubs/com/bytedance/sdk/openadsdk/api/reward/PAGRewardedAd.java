// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd: loads a plain
// test ad with no network (or no fill), later on the main Looper; show() runs it as
// standin.ads.FullScreenTestAd: showed, click, and on close a reward of 1 when watched to the
// end, then dismissed. The test ad carries no price.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import standin.ads.AdStandIn;
import standin.ads.FullScreenTestAd;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;
    private boolean shown;

    private PAGRewardedAd() {
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        AdStandIn.load(() -> listener.onAdLoaded(new PAGRewardedAd()),
                () -> listener.onError(20001, "no fill"));
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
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
                    if (watched) {
                        listener.onUserEarnedReward(new PAGRewardItem(1));
                    }
                    listener.onAdDismissed();
                }
            }
        });
    }

    /** The auction notices go to the network; the stand-in writes them to the log. */
    public void win(Double price) {
        Log.d("PangleStandIn", "rewarded win, price " + price);
    }

    public void loss(Double price, String reason, String bidder) {
        Log.d("PangleStandIn", "rewarded loss, price " + price + ", reason " + reason + ", bidder " + bidder);
    }
}
