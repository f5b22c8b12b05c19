/*
 * run dispatches on kind. For kind 7 it casts a to MaxNativeAdapter and b to String and leaves c
 * aside. It then builds a MAX native loader whose revenue, load, failure and click callbacks all
 * report back to that adapter, and starts the load.
 */
package com.applovin.exoplayer2.d;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.admanager.log.AdLog;

import app.ads.max.MaxNativeAdapter;
import appcontext.AppContextHolder;

/**
 * The shrunk build's Runnable lambda group: three captured values and the kind of task.
 * Kind 7: MaxNativeAdapter's load on the main thread (a = adapter, b = ad unit id, c = its extras).
 */
public final class d0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public d0_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                loadMaxNative((MaxNativeAdapter) a, (String) b);
                break;
            default:
                // Any kind other than 7 throws instead of being silently ignored.
                throw new IllegalStateException("d0_2 kind " + kind);
        }
    }

    /** A new MAX loader for the ad unit; what it reports goes to the adapter. */
    private static void loadMaxNative(final MaxNativeAdapter adapter, final String adId) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adId, AppContextHolder.getInstance().getContext());
        // Kept on the adapter, since nothing else here holds the loader once this method returns.
        adapter.loader = loader;
        // MAX gives revenue in USD for the single impression; times 1000 gives a per-thousand
        // value, e.g. 0.0025 becomes 2.5. The other AdPaid arguments are fixed.
        loader.setRevenueListener(ad -> adapter.notifyPaid(new AdPaid(ad.getRevenue() * 1000, "USD", 1, "", 3)));
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                AdLog.d("third", "[Max] [原生] 加载成功，adId：" + adId);
                // The ad is stored before notifyLoaded, so the adapter already holds it when
                // notified.
                adapter.ad = ad;
                adapter.notifyLoaded();
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                AdLog.d("third", "[Max] [原生] 加载失败，adId：" + adId + " code：" + error.getCode() + " message：" + error.getMessage());
                adapter.notifyLoadFailed(-1001, error.getCode(), error.getMessage());
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                AdLog.d("third", "[Max] [原生] 点击，adId：" + adId);
                adapter.notifyClicked();
            }
        });
        loader.loadAd();
    }
}
