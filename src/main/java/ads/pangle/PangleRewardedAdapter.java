/*
 * Loads and shows Pangle rewarded ads. loadAd requests an ad directly; when the ad carries a
 * positive price, it reports an eCPM and attaches a USD BidInfo with a PangleRewardedBidCallback.
 * bindBid instead loads from a bid payload and lets PangleRewardedLoadListener store the result.
 * Either way the ad lands in rewardedAd. showAd attaches a listener that forwards show,
 * impression, reward, close and click events to this adapter, then plays the ad in the given
 * activity.
 */
package ads.pangle;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdConfig;
import androidx.activity.result.c_2;
import bidding.BidInfo;
import util.TextBuilder;

public final class PangleRewardedAdapter extends AdAdapter {

    /**
     * Latest ad from either load path. showAd returns false while it is null.
     */
    public PAGRewardedAd rewardedAd;

    /**
     * Ad id of the latest load, used only in log lines.
     */
    public String adUnitId = "";

    public PangleRewardedAdapter(AdConfig adTypeConfig) {
        super(adTypeConfig, 4);
    }

    @Override
    public void release() {
        if (null != rewardedAd) {
            rewardedAd = null;
        }
    }

    @Override
    public void loadAd(final String adId, Map<String, Object> serviceExtra) {
        adUnitId = adId;
        OptAdInfoInner info = null;
        if (serviceExtra != null) {
            try {
                // Optional: a null map, a missing key or a value of another type leaves adInfo
                // null, and then no bid is attached.
                info = (OptAdInfoInner) serviceExtra.get("arg_ad_data_info");
            } catch (Exception ignored) {
            }
        }
        final OptAdInfoInner adInfo = info;
        AdLog.d("third", "[Pangle] [激励] 开始加载，adId：" + adId);
        PAGRewardedAd.loadAd(adId, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onError(int i, String s) {
                StringBuilder builder = TextBuilder.of("[Pangle] [激励] 加载失败，adId：");
                c_2.q(builder, adId, " code：", i, " message：");
                c_2.p(builder, s, "third");
                notifyLoadFailed(-1001, i, s);
            }

            @Override
            public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
                c_2.p(TextBuilder.of("[Pangle] [激励] 加载成功，adId："), adId, "third");
                // Pass on the bid price that comes with the loaded ad
                if (pagRewardedAd != null && pagRewardedAd.getMediaExtraInfo() != null) {
                    Double price = 0.0;
                    try {
                        // A non-Double price throws on the cast and is swallowed, keeping 0.0. A
                        // missing key yields null, which the next line turns into 0.0.
                        price = (Double) pagRewardedAd.getMediaExtraInfo().get("price");
                    } catch (Exception ignored) {
                    }
                    double ecpm = price != null ? price : 0.0;
                    // Prices below 1e-10 report no bid. For example, a price of 0.8 gives
                    // onEcpmUpdated(0.8) and, when adInfo is present, a USD BidInfo of 0.8.
                    if (!(ecpm < 1e-10)) {
                        listener.onEcpmUpdated(ecpm);
                        if (adInfo != null) {
                            BidInfo bidInfo = new BidInfo(ecpm, "USD", "", new PangleRewardedBidCallback(pagRewardedAd));
                            bidInfo.fromLoadResult = true;
                            adInfo.setBidInfo(bidInfo);
                        }
                    }
                }
                rewardedAd = pagRewardedAd;
                notifyLoaded();
            }
        });
    }

    /**
     * Loads the ad named by the bid's payload. The result arrives through
     * PangleRewardedLoadListener, so no price is read from it here.
     */
    @Override
    public void bindBid(String adId, BidInfo bidInfo) {
        AdLog.d("third", "[Pangle] [激励] 开始加载，adId：" + adId);
        adUnitId = adId;
        PAGRewardedRequest pagRewardedRequest = new PAGRewardedRequest();
        pagRewardedRequest.setAdString(bidInfo.payLoad);
        PAGRewardedAd.loadAd(adId, pagRewardedRequest, new PangleRewardedLoadListener(this, adId));
    }

    /**
     * Returns true once show has been called on the stored ad. With no ad or no activity, nothing
     * is shown and it returns false.
     */
    @Override
    public boolean showAd(@Nullable Activity activity) {
        c_2.p(TextBuilder.of("[Pangle] [激励] 开始调用show，adId："), adUnitId, "third");
        PAGRewardedAd ad = this.rewardedAd;
        if (ad != null && activity != null) {
            // The listener is attached before show is called, so that events from this play reach
            // the adapter.
            ad.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    c_2.p(TextBuilder.of("[Pangle] [激励] show成功，adId："), adUnitId, "third");
                    // Each onAdShowed reports both a show and an impression.
                    PangleRewardedAdapter.this.notifyShown();
                    PangleRewardedAdapter.this.notifyImpression(null);
                }

                // A failed reward is not passed on to the adapter.
                @Override
                public void onUserEarnedRewardFail(int i, String s) {
                }

                @Override
                public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                    c_2.p(TextBuilder.of("[Pangle] [激励] 获奖，adId："), adUnitId, "third");
                    // The reward is passed on; the listener takes no amount.
                    PangleRewardedAdapter.this.notifyRewarded();
                }

                @Override
                public void onAdDismissed() {
                    c_2.p(TextBuilder.of("[Pangle] [激励] 关闭，adId："), adUnitId, "third");
                    PangleRewardedAdapter.this.notifyClosed();
                }

                @Override
                public void onAdClicked() {
                    c_2.p(TextBuilder.of("[Pangle] [激励] 点击，adId："), adUnitId, "third");
                    PangleRewardedAdapter.this.notifyClicked();
                }
            });
            c_2.p(new StringBuilder().append("[Pangle] [激励] 开始show，adId："), adUnitId, "third");
            this.rewardedAd.show(activity);
            return true;
        }
        return false;
    }
}
