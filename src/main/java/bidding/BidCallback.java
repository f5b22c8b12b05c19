package bidding;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.bid.BidLoseReason;

/** Tells a bidding network's ad the outcome of the client-side auction (win / loss notices). */
public interface BidCallback {
    void onWin(OptAdInfoInner adInfo, OptAdInfoInner winner);

    void onLoss(OptAdInfoInner adInfo, OptAdInfoInner winner, BidLoseReason reason);
}
