// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem: the reward of a
// rewarded ad watched to the end.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private final int rewardAmount;

    public PAGRewardItem(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
