// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader: loadAd() gets
// a native test ad with no network (or no fill), later on the main Looper; render() binds it to
// a MaxNativeAdView. When the rendered view is on screen the ad is paid for (revenue 0); a tap
// on a bound view is the click.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import standin.ads.AdStandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        AdStandIn.load(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(null, new MaxAd(new MaxNativeAd()));
            }
        }, () -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL);
            }
        });
    }

    /** False when the ad is destroyed or not a native ad. */
    public boolean render(MaxNativeAdView view, final MaxAd ad) {
        if (ad == null || ad.getNativeAd() == null || ad.getNativeAd().destroyed) {
            return false;
        }
        final MaxNativeAd nativeAd = ad.getNativeAd();
        for (View clickable : view.bind(nativeAd)) {
            clickable.setOnClickListener(v -> {
                if (!nativeAd.destroyed && nativeAdListener != null) {
                    nativeAdListener.onNativeAdClicked(ad);
                }
            });
        }
        AdStandIn.whenAttached(view, () -> {
            if (!nativeAd.destroyed && revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
        return true;
    }

    public void destroy(MaxAd ad) {
        if (ad != null && ad.getNativeAd() != null) {
            ad.getNativeAd().destroyed = true;
        }
    }
}
