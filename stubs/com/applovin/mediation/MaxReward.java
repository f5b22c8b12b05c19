// Stand-in for AppLovin MAX's com.applovin.mediation.MaxReward: the reward of a rewarded ad
// watched to the end.
package com.applovin.mediation;

public class MaxReward {
    private final int amount;

    public MaxReward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
