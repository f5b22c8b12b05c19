/*
 * Wraps one placement's rewarded interstitial ads: OptFullScreenAd loads them into
 * InterstitialAdManager, and show goes through showOver.
 */
package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;

import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

/**
 * The rewarded interstitial of a placement.
 */
public final class OptRewardInterstitial extends OptFullScreenAd {

    public OptRewardInterstitial(String placementId) {
        super(placementId);
    }

    @Override
    public int getAdType() {
        // 6 is the rewarded interstitial number in IOptAd's type list.
        return 6;
    }

    public IRenderView show(Activity activity, String scene, OptAdShowListener listener) {
        return showOver(activity, scene, listener);
    }
}
