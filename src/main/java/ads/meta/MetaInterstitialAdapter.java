/*
 * Loads and shows a Meta full-screen interstitial. loadAd loads without a bid and bindBid loads
 * with a bid payload. Both store the adId, destroy any earlier ad and create a new InterstitialAd
 * whose InterstitialListener forwards SDK events to the base notify methods. showAd then asks the
 * SDK to display the loaded ad.
 */
package ads.meta;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import androidx.activity.result.c_2;
import util.TextBuilder;
import appcontext.AppContextHolder;
import bidding.BidInfo;
import adapter.AdAdapter;
import adapter.AdConfig;

public final class MetaInterstitialAdapter extends AdAdapter {
    public String adId = "";
    /**
     * Null until a load starts and again after release.
     */
    public InterstitialAd interstitialAd;

    /**
     * Forwards interstitial SDK events to the enclosing adapter, logging its current adId.
     */
    public final class InterstitialListener implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [插页] show成功，adId："), MetaInterstitialAdapter.this.adId, "third");
            // Both shown and impression are reported when the ad is displayed, because
            // onLoggingImpression does nothing here.
            MetaInterstitialAdapter.this.notifyShown();
            MetaInterstitialAdapter.this.notifyImpression(null);
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [插页] 关闭，adId："), MetaInterstitialAdapter.this.adId, "third");
            // Closing is reported so the caller knows the full-screen ad is gone.
            MetaInterstitialAdapter.this.notifyClosed();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [插页] 点击："), MetaInterstitialAdapter.this.adId, "third");
            MetaInterstitialAdapter.this.notifyClicked();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [插页] 加载成功，adId："), MetaInterstitialAdapter.this.adId, "third");
            MetaInterstitialAdapter.this.notifyLoaded();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            StringBuilder stringBuilderStart = TextBuilder.of("[Meta] [插页] 加载失败，adId：");
            stringBuilderStart.append(MetaInterstitialAdapter.this.adId).append(" code：").append(adError.getErrorCode()).append(" message：").append(adError.getErrorMessage());
            AdLog.d("third", stringBuilderStart.toString());
            // -1001 is passed with the SDK's own code and message.
            MetaInterstitialAdapter.this.notifyLoadFailed(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }
    }

    public MetaInterstitialAdapter(AdConfig adTypeConfig) {
        // Passes 2 where the banner adapter passes 1.
        super(adTypeConfig, 2);
    }

    @Override
    public final void release() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Clearing the field makes a second release call a no-op.
            this.interstitialAd = null;
        }
    }

    @Override
    public final void loadAd(String adId, Map<String, Object> map) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [插页] 开始加载，adId：" + adId);
        Context context = AppContextHolder.getInstance().getContext();
        // The previous ad is destroyed before its field is overwritten, so only one InterstitialAd
        // is live per adapter.
        release();
        this.interstitialAd = new InterstitialAd(context, adId);
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener()).build());
    }

    @Override
    public final void bindBid(String adId, BidInfo bidInfo) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [插页] 开始加载，adId：" + adId);
        Context context = AppContextHolder.getInstance().getContext();
        release();
        this.interstitialAd = new InterstitialAd(context, adId);
        // Same as loadAd except the bid's payLoad is attached to the load config.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withBid(bidInfo.payLoad).withAdListener(new InterstitialListener()).build());
    }

    @Override
    public final boolean showAd(@Nullable Activity activity) {
        c_2.p(TextBuilder.of("[Meta] [插页] 开始调用show，adId："), this.adId, "third");
        // Returns false when no ad was created or the SDK shows nothing (not loaded yet, already
        // shown). The activity argument is not used.
        if (this.interstitialAd == null) {
            return false;
        }
        c_2.p(TextBuilder.of("[Meta] [插页] 开始show，adId："), this.adId, "third");
        return this.interstitialAd.show();
    }
}
