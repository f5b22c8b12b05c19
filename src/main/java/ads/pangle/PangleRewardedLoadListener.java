/*
 * Takes the result of a bid-payload load started by PangleRewardedAdapter.bindBid. An error
 * becomes a load failure on that adapter with code -1001 plus the SDK's code and message.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

import androidx.activity.result.c_2;
import util.TextBuilder;

public final class PangleRewardedLoadListener implements PAGRewardedAdLoadListener {
    public final String adId;
    public final PangleRewardedAdapter owner;
    public PangleRewardedLoadListener(PangleRewardedAdapter adapter, String adId) {
        this.owner = adapter;
        this.adId = adId;
    }

    @Override
    public void onError(int i, String s) {
        StringBuilder builder = TextBuilder.of("[Pangle] [激励] 加载失败，adId：");
        c_2.q(builder, adId, " code：", i, " message：");
        c_2.p(builder, s, "third");
        owner.notifyLoadFailed(-1001, i, s);
    }

    @Override
    public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
        c_2.p(TextBuilder.of("[Pangle] [激励] 加载成功，adId："), adId, "third");
        // The ad is stored before notifyLoaded so the adapter's showAd can use it as soon as
        // loaded is signalled.
        owner.rewardedAd = pagRewardedAd;
        owner.notifyLoaded();
    }
}
