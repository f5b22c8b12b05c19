package adapter;

import com.jalvator.ads.ad.model.AdPaid;

/** Listener of one network adapter: what the network did with the ad it loads and shows. */
public interface AdConfig {
    void onAdLoaded();

    void onLoadFailed(int adsErrorType, int errorCode, String errorMsg);

    void onAdShown();

    void onShowFailed(int adsErrorType, int errorCode, String errorMsg);

    void onAdImpression(AdPaid adPaid);

    void onAdClicked();

    void onAdClosed();

    void onAdChanged();

    /** Other events of the ad: EVENT_OPENED, EVENT_REWARDED. */
    void onAdEvent(int eventType);

    void onEcpmUpdated(double value);

    void onAdPaid(AdPaid adPaid);
}
