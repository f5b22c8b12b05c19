/*
 * Loads and shows AppLovin MAX rewarded ads for one ad unit id and relays the SDK callbacks to the
 * AdAdapter notify methods. It coordinates with the MaxPlatform registered under platform id 20,
 * which tracks loaded ad ids: loadAd refuses an id already marked, onAdLoaded marks it, and
 * hiding, display failure and release unmark it through clearLoadedAdId. A current top activity is
 * needed to create the MaxRewardedAd, and showAd only succeeds once the SDK reports the ad ready.
 * Revenue is multiplied by 1000 before reporting.
 */
package app.ads.max;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.adapter.max.MaxPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import adapter.AdAdapter;
import adapter.AdConfig;
import appcontext.AppContextHolder;
import bidding.BidInfo;
import app.sdk.PlatformRegistry;
import ads.revenue.AdRevenueTracker;
import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;

import java.util.Map;

public final class MaxRewardedAdapter extends AdAdapter {
    /**
     * Prefixes the show-failure messages sent through notifyShowFailed.
     */
    public final String className = MaxRewardedAdapter.class.getSimpleName();

    public MaxRewardedAd rewardedAd;
    public String adId = "";

    public MaxRewardedAdapter(AdConfig adTypeConfig) {
        super(adTypeConfig, 4);
    }

    @Override
    public final void loadAd(String adId, Map<String, Object> customData) {
        final AbstractAdPlatform platform = PlatformRegistry.getInstance().getPlatform(20);
        // A missing or non-MaxPlatform entry fails the load before adId is stored.
        if (!(platform instanceof MaxPlatform)) {
            notifyLoadFailed(-2006, 0, "load reward exception, platformId = 20error : "
                    + "adPlatform error adId : " + adId);
            return;
        }

        final MaxPlatform max = (MaxPlatform) platform;
        // An id already marked loaded fails with -2009; adId keeps its earlier value, so
        // clearLoadedAdId still targets the previous id.
        if (max.hasLoadedAdId(adId)) {
            notifyLoadFailed(-2009, 0, "load reward exception, platformId = 20error : "
                    + "ad has loaded adId : " + adId);
            return;
        }
        this.adId = adId;

        AdLog.d("third", "[Max] [激励] 开始加载，adId：" + adId);

        final Activity activity = AppContextHolder.getInstance().getTopActivity();
        // Without a current activity, the load is reported as failed.
        if (activity != null) {

            // Listeners are set again on every load, replacing any set on an instance returned for
            // the same id earlier.
            rewardedAd = MaxRewardedAd.getInstance(adId, activity);
            rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd ad) {
                    if (ad != null) {
                        // Revenue is multiplied by 1000, e.g. 0.002 becomes 2.0, and sent both to
                        // the adapter callback and to AdRevenueTracker.
                        AdPaid adPaid = new AdPaid(ad.getRevenue() * 1000, "USD", 1, "", 4);
                        notifyPaid(adPaid);
                        AdRevenueTracker.trackPaidAd(adPaid);
                    }
                }
            });
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(@Nullable final MaxAd maxAd) {
                    // The id is marked before notifyLoaded, so a later loadAd for it is refused
                    // until hide, display failure or release clears it.
                    max.addLoadedAdId(adId);
                    if (maxAd != null) {
                        listener.onEcpmUpdated(maxAd.getRevenue() * 1000);
                    }
                    AdLog.d("third", "[Max] [激励] 加载成功，adId：" + adId);
                    notifyLoaded();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    AdLog.d("third", "[Max] [激励] show成功，adId：" + adId);
                    notifyShown();
                    notifyImpression(null);
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    AdLog.d("third", "[Max] [激励] 关闭，adId：" + adId);
                    clearLoadedAdId();
                    notifyClosed();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    AdLog.d("third", "[Max] [激励] 点击，adId：" + adId);
                    notifyClicked();
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    if (maxError != null) {
                        int errorCode = maxError.getCode();
                        AdLog.d("third", "[Max] [激励] 加载失败，adId：" + adId + " code：" + errorCode + " message：failedToReceiveAd");

                        notifyLoadFailed(-1001, errorCode, "failedToReceiveAd");
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    if (maxError != null) {
                        int errorCode = maxError.getCode();
                        AdLog.d("third", "[Max] [激励] show失败，adId：" + adId + " code：" + errorCode + " message：" + maxError.getMessage());

                        notifyShowFailed(-4002, errorCode, className + " | " + maxError.getMessage());
                    }
                    // Cleared even when maxError is null, so a failed show never blocks reloading
                    // the id.
                    clearLoadedAdId();
                }

                @Override
                public void onRewardedVideoStarted(@Nullable MaxAd maxAd) {

                }

                @Override
                public void onRewardedVideoCompleted(@Nullable MaxAd maxAd) {

                }

                @Override
                public void onUserRewarded(final MaxAd maxAd, @Nullable MaxReward maxReward) {
                    AdLog.d("third", "[Max] [激励] 获奖，adId：" + adId);
                    notifyRewarded();
                }

            });
            if (customData != null) {
                // A missing key passes null; a non-String value makes the cast throw, which is
                // ignored, and the load continues without the parameter.
                try {
                    String cpm = (String) customData.get("arg_cpm_for_floor");
                    rewardedAd.setExtraParameter("jC7Fp", cpm);
                } catch (Exception ex) {
                }
            }
            rewardedAd.loadAd();
        } else {
            // With no top activity the load fails immediately and no SDK instance is created.
            notifyLoadFailed(-1001, 0, "failedToReceiveAd");
        }
    }

    @Override
    public final boolean showAd(@Nullable final Activity activity) {
        AdLog.d("third", "[Max] [激励] 开始调用show，adId：" + adId);
        boolean ret = false;
        // When nothing is ready the method returns false without calling notifyShowFailed.
        if (rewardedAd != null && rewardedAd.isReady()) {
            AdLog.d("third", "[Max] [激励] 开始show，adId：" + adId);
            rewardedAd.showAd();
            ret = true;
        }
        return ret;
    }

    @Override
    public final void release() {
        if (rewardedAd != null) {
            // Nulling after destroy makes a repeated release skip this step.
            rewardedAd.destroy();
            rewardedAd = null;
        }
        clearLoadedAdId();

        // close a still-open AppLovin ad activity
        final Activity unityActivity = AppContextHolder.getInstance().getTopActivity();
        // A still-open activity whose class name contains com.applovin is finished and reported as
        // closed, because the adapter is going away and its listener would no longer report the
        // close.
        if (unityActivity != null && unityActivity.getClass().getName().contains("com.applovin") && !unityActivity.isFinishing()) {
            unityActivity.finish();
            notifyClosed();
        }
    }

    /**
     * Uses the current adId field, which is the empty string if no load ever passed the checks.
     */
    public final void clearLoadedAdId() {
        final AbstractAdPlatform platform = PlatformRegistry.getInstance().getPlatform(20);
        if (platform instanceof MaxPlatform) {
            ((MaxPlatform) platform).removeLoadedAdId(adId);
        }
    }

    @Override
    public final void bindBid(String adId, BidInfo bidInfo) {

    }

}
