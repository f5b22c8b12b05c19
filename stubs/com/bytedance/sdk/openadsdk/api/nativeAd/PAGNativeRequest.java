// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
    /** The bid's ad string; it picks the ad on the network, the stand-in's test ad is the same. */
    String adString;

    public void setAdString(String adString) {
        this.adString = adString;
    }
}
