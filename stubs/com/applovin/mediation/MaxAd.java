// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd: a loaded test ad. It earns nothing
// (revenue 0); a native one carries its assets.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    private final MaxNativeAd nativeAd;

    /** Made by the MAX stand-ins for one load; nativeAd is null for other formats. */
    public MaxAd(MaxNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public double getRevenue() {
        return 0.0;
    }

    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }
}
