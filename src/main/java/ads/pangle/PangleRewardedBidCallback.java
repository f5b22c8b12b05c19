/*
 * Reports auction results back to a loaded Pangle rewarded ad. A win passes the winning price. A
 * loss passes that price, a reason code and the winner's platform name.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.bid.BidLoseReason;
import com.jalvator.ads.optAdApi.bean.OptAdPlatform;

import bidding.BidCallback;

public final class PangleRewardedBidCallback implements BidCallback {
    public final PAGRewardedAd rewardedAd;
    public PangleRewardedBidCallback(PAGRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    /**
     * Without a winner object, the win is reported at a price of 0.0.
     */
    @Override
    public void onWin(OptAdInfoInner optAdInfoInner, OptAdInfoInner winner) {
        if (winner != null) {
            rewardedAd.win(winner.getRealEcpm());
        } else {
            rewardedAd.win(0.0);
        }
    }

    @Override
    public void onLoss(OptAdInfoInner optAdInfoInner, OptAdInfoInner winner, BidLoseReason loseReason) {
        // BID_WIN_NOT_SHOW maps to "2", and AD_LOAD_FAIL or TIMEOUT map to "1". Every other
        // reason, including null, stays "102". With no winner, the loss sends 0.0 and an empty
        // platform name.
        String sloseReason = "102";
        if (loseReason == BidLoseReason.BID_WIN_NOT_SHOW) {
            sloseReason = "2";
        } else if (loseReason == BidLoseReason.AD_LOAD_FAIL || loseReason == BidLoseReason.TIMEOUT) {
            sloseReason = "1";
        }
        if (winner != null) {
            rewardedAd.loss(winner.getRealEcpm(), sloseReason, OptAdPlatform.getPlatFormName(winner.getPlatformId()));
        } else {
            rewardedAd.loss(0.0, sloseReason, "");
        }
    }
}
