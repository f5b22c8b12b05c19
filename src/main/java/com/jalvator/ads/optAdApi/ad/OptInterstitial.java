/*
 * Wraps one placement's interstitial ads: OptFullScreenAd loads them into InterstitialAdManager,
 * and show logs the request before handing the activity to showOver and
 * InterstitialShowController.
 */
package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

/**
 * The interstitial of a placement.
 */
public final class OptInterstitial extends OptFullScreenAd {

    public OptInterstitial(String placementId) {
        super(placementId);
    }

    @Override
    public int getAdType() {
        // 2 is the interstitial number in IOptAd's type list.
        return 2;
    }

    /** isBidWin: the ad was picked over others by its price. */
    public IRenderView show(Activity activity, String scene, boolean isBidWin, OptAdShowListener listener) {
        // isBidWin only adds a note to this log line; the show path below is the same either way.
        AdLog.d("interface", "[" + placementId + "] show in " + scene + (isBidWin ? ", won the price compare" : ""));
        return showOver(activity, scene, listener);
    }
}
