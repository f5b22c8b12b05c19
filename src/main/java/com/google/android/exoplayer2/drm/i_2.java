/*
 * Runnable that gives a BannerAdapter a fresh AdMob banner. It releases the adapter, records the
 * layout type, builds an AdManagerAdView sized from that type, and points its listener and paid
 * callback at the adapter. It stores the view on the adapter, then loads it with a plain request.
 */
package com.google.android.exoplayer2.drm;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.jalvator.ads.admanager.log.AdLog;

import app.ads.gms.AdUtils;
import app.ads.gms.BannerAdapter;
import app.ads.gms.BannerListener;
import appcontext.AppContextHolder;

/**
 * The shrunk build's task of BannerAdapter.loadAd (kind 3), run on the main thread: builds the
 * AdMob banner view (300x250 for layout type 1002, else the standard banner) and loads it.
 */
public final class i_2 implements Runnable {
    public final BannerAdapter adapter;
    public final int layoutType;
    public final String adId;
    public final int kind;

    public i_2(BannerAdapter adapter, int layoutType, String adId, int kind) {
        this.adapter = adapter;
        this.layoutType = layoutType;
        this.adId = adId;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdLog.d("third", "[A4G] [Banner] 开始加载，adId：" + adId);
        // Called while the adapter still holds whatever view it had before this run.
        adapter.release();
        adapter.layoutType = layoutType;
        AdManagerAdView view = new AdManagerAdView(AppContextHolder.getInstance().getContext());
        // Layout type 1002 gets the 300x250 medium rectangle; any other value gets the 320x50
        // AdSize.BANNER.
        view.setAdSizes(layoutType == 1002 ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        view.setAdUnitId(adId);
        view.setAdListener(new BannerListener(adapter, adId));
        // Paid values go through AdUtils.toAdPaid with 1, where the interstitial paid listener
        // passes 2.
        view.setOnPaidEventListener(adValue -> adapter.notifyPaid(AdUtils.toAdPaid(1, adValue)));
        adapter.adView = view;
        view.loadAd(new AdManagerAdRequest.Builder().build());
    }
}
