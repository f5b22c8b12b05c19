// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAd: the plain texts of
// a native test ad.
package com.applovin.mediation.nativeAds;

import standin.ads.AdStandIn;

public class MaxNativeAd {
    /** Set by MaxNativeAdLoader.destroy; a destroyed ad renders no more and reports nothing. */
    boolean destroyed;

    MaxNativeAd() {
    }

    public String getTitle() {
        return AdStandIn.TEXT;
    }

    public String getBody() {
        return "A plain test ad, shown without a network.";
    }

    public String getCallToAction() {
        return "Open";
    }
}
