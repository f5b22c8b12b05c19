/*
 * Loads and shows one Pangle interstitial for an AdConfig listener. A plain loadAd reads the price
 * Pangle puts in the loaded ad's media extras, reports it as the eCPM and, when the extras carry
 * an OptAdInfoInner, attaches it to that entry as a bid. bindBid instead loads the ad string of a
 * won bid. Both hand the load result to a PangleInterstitialLoadListener for this adapter and
 * adId. showAd shows the ad held in interstitialAd and turns Pangle's show, click and dismiss
 * callbacks into the adapter's notify calls.
 */
package ads.pangle;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdConfig;
import bidding.BidInfo;

/**
 * Pangle interstitial adapter, as the rewarded one: a plain load passes on the price that comes
 * with the ad, a bid load takes the bid's ad string; the ad is kept until show or release.
 */
public final class InterstitialAdAdapter extends AdAdapter {
    /**
     * The ad showAd shows; release drops it, so a later show returns false.
     */
    public PAGInterstitialAd interstitialAd;
    /**
     * Read only by the log lines of show and its callbacks.
     */
    public String adUnitId = "";

    public InterstitialAdAdapter(AdConfig adConfig) {
        super(adConfig, 2);
    }

    @Override
    public void release() {
        interstitialAd = null;
    }

    @Override
    public void loadAd(final String adId, Map<String, Object> serviceExtra) {
        adUnitId = adId;
        // The ad's configuration entry, if the caller passed one; with null extras no bid is
        // attached.
        final Object info = serviceExtra == null ? null : serviceExtra.get("arg_ad_data_info");
        AdLog.d("third", "[Pangle] [插页] 开始加载，adId：" + adId);
        final PangleInterstitialLoadListener loaded = new PangleInterstitialLoadListener(this, adId);
        PAGInterstitialAd.loadAd(adId, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                loaded.onError(code, message);
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                Object price = ad == null ? null : ad.getMediaExtraInfo().get("price");
                // Only a Double price counts: a missing price or one of another type gives 0.0.
                double ecpm = price instanceof Double ? (Double) price : 0.0;
                // Prices below 1e-10, 0.0 included, are neither reported nor attached. For
                // example, a price of 2.5 is reported and stored as a 2.5 USD bid with an empty
                // payload.
                if (!(ecpm < 1e-10)) {
                    listener.onEcpmUpdated(ecpm);
                    if (info instanceof OptAdInfoInner) {
                        BidInfo bidInfo = new BidInfo(ecpm, "USD", "", new PangleInterstitialBidCallback(ad));
                        // Marks the bid as priced by this load rather than won by a bidder.
                        bidInfo.fromLoadResult = true;
                        ((OptAdInfoInner) info).setBidInfo(bidInfo);
                    }
                }
                // Runs after the price step whether or not a price was found.
                loaded.onAdLoaded(ad);
            }
        });
    }

    @Override
    public void bindBid(String adId, BidInfo bidInfo) {
        AdLog.d("third", "[Pangle] [插页] 开始加载，adId：" + adId);
        adUnitId = adId;
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // The bid's payload tells Pangle which ad to load.
        request.setAdString(bidInfo.payLoad);
        PAGInterstitialAd.loadAd(adId, request, new PangleInterstitialLoadListener(this, adId));
    }

    @Override
    public boolean showAd(@Nullable Activity activity) {
        AdLog.d("third", "[Pangle] [插页] 开始调用show，adId：" + adUnitId);
        PAGInterstitialAd ad = interstitialAd;
        // With no loaded ad or no activity it returns false without a show-failed notice.
        if (ad == null || activity == null) {
            return false;
        }
        // Set before show so the listener is in place when the show starts.
        ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
                AdLog.d("third", "[Pangle] [插页] show成功，adId：" + adUnitId);
                notifyShown();
                // The impression is reported together with the show and carries no paid value.
                notifyImpression(null);
            }

            @Override
            public void onAdClicked() {
                AdLog.d("third", "[Pangle] [插页] 点击，adId：" + adUnitId);
                notifyClicked();
            }

            @Override
            public void onAdDismissed() {
                AdLog.d("third", "[Pangle] [插页] 关闭，adId：" + adUnitId);
                notifyClosed();
            }
        });
        ad.show(activity);
        return true;
    }
}
