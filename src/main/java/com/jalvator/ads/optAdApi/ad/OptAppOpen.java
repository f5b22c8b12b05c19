/*
 * Wraps one placement's app-open ads: loads go through OptFullScreenAd into InterstitialAdManager,
 * and show hands the activity to showOver.
 */
package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;

import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

/**
 * The app-open ad of a placement.
 */
public final class OptAppOpen extends OptFullScreenAd {

    public OptAppOpen(String placementId) {
        super(placementId);
    }

    @Override
    public int getAdType() {
        // 5 is the app-open number in IOptAd's type list.
        return 5;
    }

    /**
     * Failures and the close reach the listener.
     */
    public IRenderView show(Activity activity, String scene, OptAdShowListener listener) {
        return showOver(activity, scene, listener);
    }
}
