/*
 * Reports auction results back to a loaded Pangle interstitial ad. A win passes the winning price
 * to the ad. A loss passes that price, a reason code and the winner's platform name.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.bid.BidLoseReason;
import com.jalvator.ads.optAdApi.bean.OptAdPlatform;

import bidding.BidCallback;

public final class PangleInterstitialBidCallback implements BidCallback {
    public final PAGInterstitialAd interstitialAd;
    public PangleInterstitialBidCallback(PAGInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /**
     * Without a winner object, the win is reported at a price of 0.0.
     */
    @Override
    public void onWin(OptAdInfoInner optAdInfoInner, OptAdInfoInner winner) {
        if (winner != null) {
            interstitialAd.win(winner.getRealEcpm());
        } else {
            interstitialAd.win(0.0);
        }
    }

    @Override
    public void onLoss(OptAdInfoInner optAdInfoInner, OptAdInfoInner winner, BidLoseReason loseReason) {
        // BID_WIN_NOT_SHOW gives "2", and AD_LOAD_FAIL or TIMEOUT give "1". Every other reason,
        // including null, keeps "102". A loss with no winner sends price 0.0 and an empty platform
        // name.
        String sloseReason = "102";
        if (loseReason == BidLoseReason.BID_WIN_NOT_SHOW) {
            sloseReason = "2";
        } else if (loseReason == BidLoseReason.AD_LOAD_FAIL || loseReason == BidLoseReason.TIMEOUT) {
            sloseReason = "1";
        }
        if (winner != null) {
            interstitialAd.loss(winner.getRealEcpm(), sloseReason, OptAdPlatform.getPlatFormName(winner.getPlatformId()));
        } else {
            interstitialAd.loss(0.0, sloseReason, "");
        }
    }
}
