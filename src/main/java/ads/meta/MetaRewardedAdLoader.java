/*
 * Loads and shows one Meta rewarded video held in the rewardedVideoAd field. loadAd or bindBid
 * creates the ad and starts a load, and RewardedEventListener turns SDK callbacks into adapter
 * notifications. Unlike the native loader, shown and impression are reported only when the SDK
 * logs an impression. The reward is granted when the video completes. release destroys the ad and
 * clears the field, after which showAd returns false.
 */
package ads.meta;

import android.app.Activity;

import androidx.activity.result.c_2;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.S2SRewardedVideoAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdConfig;
import bidding.BidInfo;
import appcontext.AppContextHolder;
import util.TextBuilder;

public final class MetaRewardedAdLoader extends AdAdapter {
    /**
     * Set by loadAd or bindBid and cleared by release. showAd depends on it being non-null.
     */
    public RewardedVideoAd rewardedVideoAd;

    public MetaRewardedAdLoader(AdConfig adTypeConfig) {
        super(adTypeConfig, 4);
    }

    public String adId = "";

    @Override
    public void release() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    public void loadAd(String placementId, Map<String, Object> map) {
        adId = placementId;
        AdLog.d("third", "[Meta] [激励] 开始加载，adId：" + placementId);

        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(AppContextHolder.getInstance().getContext(), placementId);
        this.rewardedVideoAd = rewardedVideoAd;

        RewardedVideoAd.RewardedVideoLoadAdConfig config = rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new RewardedEventListener())
                .withFailOnCacheFailureEnabled(true)
                .build();
        rewardedVideoAd.loadAd(config);
    }

    @Override
    public void bindBid(String placementId, BidInfo bidInfo) {
        // Performs the same steps as loadAd, but passes the bid payload so the loaded ad matches
        // that bid.
        adId = placementId;
        AdLog.d("third", "[Meta] [激励] 开始加载，adId：" + placementId);

        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(AppContextHolder.getInstance().getContext(), placementId);
        this.rewardedVideoAd = rewardedVideoAd;

        RewardedVideoAd.RewardedVideoLoadAdConfig config = rewardedVideoAd.buildLoadAdConfig()
                .withBid(bidInfo.payLoad)
                .withAdListener(new RewardedEventListener())
                .withFailOnCacheFailureEnabled(true)
                .build();
        rewardedVideoAd.loadAd(config);
    }

    @Override
    public boolean showAd(@Nullable Activity activity) {
        c_2.p(TextBuilder.of("[Meta] [激励] 开始调用show，adId："), adId, "third");
        RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
        if (rewardedVideoAd == null) {
            return false;
        }
        c_2.p(TextBuilder.of("[Meta] [激励] 开始show，adId："), adId, "third");

        return rewardedVideoAd.show();
    }

    public final class RewardedEventListener implements S2SRewardedVideoAdListener {

        /**
         * Both server-side reward callbacks are empty. Rewarding depends only on
         * onRewardedVideoCompleted.
         */
        @Override
        public void onRewardServerFailed() {

        }

        @Override
        public void onRewardServerSuccess() {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            AdLog.d("third", TextBuilder.of("[Meta] [激励] 加载失败，adId：").append(adId)
                    .append(" code：").append(adError.getErrorCode()).append(" message：").append(adError.getErrorMessage())
                    .toString());
            MetaRewardedAdLoader.this.notifyLoadFailed(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [激励] 加载成功，adId："), adId, "third");
            MetaRewardedAdLoader.this.notifyLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [激励] 点击："), adId, "third");
            MetaRewardedAdLoader.this.notifyClicked();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Both notifyShown and notifyImpression are triggered from this SDK callback, not from
            // showAd.
            c_2.p(TextBuilder.of("[Meta] [激励] show成功，adId："), adId, "third");
            MetaRewardedAdLoader.this.notifyShown();
            MetaRewardedAdLoader.this.notifyImpression(null);
        }

        @Override
        public void onRewardedVideoClosed() {
            c_2.p(TextBuilder.of("[Meta] [激励] 关闭，adId："), adId, "third");
            MetaRewardedAdLoader.this.notifyClosed();
        }

        @Override
        public void onRewardedVideoCompleted() {
            // Completion of the video is the only path in this class that calls notifyRewarded.
            c_2.p(TextBuilder.of("[Meta] [激励] 获奖，adId："), adId, "third");
            MetaRewardedAdLoader.this.notifyRewarded();
        }
    }

}
