// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
    /** The bid's ad string; it picks the ad on the network, the stand-in's test ad is the same. */
    String adString;

    public void setAdString(String adString) {
        this.adString = adString;
    }
}
