package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalvator.ads.ad.model.AdPaid;

import java.util.Map;

import ads.nativeview.NativeAdView2;
import bidding.BidInfo;

/**
 * Base of the network adapters: one ad of one format of one network. A subclass overrides the
 * load and show of its format and reports what the network does through the notify methods.
 */
public abstract class AdAdapter {

    public static final int EVENT_OPENED = 1;
    public static final int EVENT_REWARDED = 2;

    /** Error types of onLoadFailed / onShowFailed. */
    public static final int ERROR_FORMAT = -1000;

    public final AdConfig listener;
    /** 0 app-open, 1 banner, 2 interstitial, 3 native, 4 rewarded. */
    public final int adType;

    public AdAdapter(AdConfig listener) {
        this(listener, 3);
    }

    public AdAdapter(AdConfig listener, int adType) {
        this.listener = listener;
        this.adType = adType;
    }

    /** Frees the network's ad. */
    public abstract void release();

    // Loads and shows of the formats; the format's adapter overrides its own, any other fails.

    public void loadAd(String adId, int layoutType, Map<String, Object> extras) {
        notifyLoadFailed(ERROR_FORMAT, 0, "banner load on format " + adType);
    }

    public void loadAd(String adId, Map<String, Object> extras) {
        notifyLoadFailed(ERROR_FORMAT, 0, "load on format " + adType);
    }

    public void loadAd(int orientation, String adId, Map<String, Object> extras) {
        notifyLoadFailed(ERROR_FORMAT, 0, "app-open load on format " + adType);
    }

    public boolean showAd(ViewGroup container) {
        notifyShowFailed(ERROR_FORMAT, 0, "banner show on format " + adType);
        return false;
    }

    public boolean showAd(NativeAdView2 view) {
        notifyShowFailed(ERROR_FORMAT, 0, "native show on format " + adType);
        return false;
    }

    public boolean showAd(Activity activity) {
        notifyShowFailed(ERROR_FORMAT, 0, "full-screen show on format " + adType);
        return false;
    }

    /** Loads the ad a bid won (the bid's payload). */
    public void bindBid(String adId, BidInfo bidInfo) {
        notifyLoadFailed(ERROR_FORMAT, 0, "bid load on format " + adType);
    }

    public void bindBid(String adId, int layoutType, BidInfo bidInfo, Map<String, Object> extras) {
        bindBid(adId, bidInfo);
    }

    public void bindAppOpenBid(String adId, BidInfo bidInfo) {
        bindBid(adId, bidInfo);
    }

    public final void notifyLoaded() {
        listener.onAdLoaded();
    }

    public final void notifyLoadFailed(int adsErrorType, int errorCode, String errorMsg) {
        listener.onLoadFailed(adsErrorType, errorCode, errorMsg);
    }

    public final void notifyShown() {
        listener.onAdShown();
    }

    public final void notifyShowFailed(int adsErrorType, int errorCode, String errorMsg) {
        listener.onShowFailed(adsErrorType, errorCode, errorMsg);
    }

    public final void notifyImpression(AdPaid adPaid) {
        listener.onAdImpression(adPaid);
    }

    public final void notifyClicked() {
        listener.onAdClicked();
    }

    public final void notifyClosed() {
        listener.onAdClosed();
    }

    public final void notifyOpened() {
        listener.onAdEvent(EVENT_OPENED);
    }

    public final void notifyRewarded() {
        listener.onAdEvent(EVENT_REWARDED);
    }

    public final void notifyPaid(AdPaid adPaid) {
        listener.onAdPaid(adPaid);
    }
}
