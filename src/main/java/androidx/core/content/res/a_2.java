package androidx.core.content.res;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.jalvator.ads.admanager.log.AdLog;

import app.ads.gms.InterstitialAdapter;
import app.ads.gms.InterstitialLoadCallback;
import appcontext.AppContextHolder;

/**
 * The shrunk build's task of InterstitialAdapter.loadAd (kind 18), run on the main thread: loads
 * one AdMob interstitial; the result arrives through InterstitialLoadCallback.
 */
public final class a_2 implements Runnable {
    public final InterstitialAdapter adapter;
    public final String adId;
    public final int kind;

    public a_2(InterstitialAdapter adapter, String adId, int kind) {
        this.adapter = adapter;
        this.adId = adId;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdLog.d("third", "[A4G] [插页] 开始加载，adId：" + adId);
        AdManagerInterstitialAd.load(AppContextHolder.getInstance().getContext(), adId,
                new AdManagerAdRequest.Builder().build(), new InterstitialLoadCallback(adapter, adId));
    }
}
