// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdListener: the
// outcome of a native load and its clicks, on the main thread. Each does nothing until
// overridden.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    /** nativeAdView is null: the stand-in loads without a view, render() binds one later. */
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
