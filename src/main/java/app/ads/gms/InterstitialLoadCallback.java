/*
 * Receives AdMob's interstitial load result for one adapter and adId. On success it stores the ad,
 * attaches a paid listener and an InterstitialFullScreenCallback, then reports loaded. On failure
 * it logs and reports the error.
 */
package app.ads.gms;

import androidx.activity.result.c_2;
import androidx.annotation.NonNull;

import callbacks.InterstitialPaidListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;
import util.TextBuilder;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

  public final InterstitialAdapter adapter;
  public final String adId;

  public InterstitialLoadCallback(InterstitialAdapter interstitialAdapter, String adId) {
    this.adapter = interstitialAdapter;
    this.adId = adId;
  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    AdLog.d(
        "third",
        TextBuilder.of("[A4G] [插页] 加载失败，adId：")
            .append(this.adId)
            .append(" code：")
            .append(loadAdError.getCode())
            .append(" message：")
            .append(loadAdError.toString())
            .toString());
    // Failures go out as -1001 with AdMob's code; unlike the app open and banner paths, the
    // message is the raw error text with no prefix.
    this.adapter.notifyLoadFailed(-1001, loadAdError.getCode(), loadAdError.toString());
  }

  @Override
  public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
    super.onAdLoaded(ad);
    c_2.p(TextBuilder.of("[A4G] [插页] 加载成功，adId："), this.adId, "third");
    // Stored and wired before notifyLoaded, so a listener that shows the ad right away finds it
    // ready and gets its events.
    this.adapter.interstitialAd = ad;
    ad.setOnPaidEventListener(new InterstitialPaidListener(this, ad, 12));
    ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    this.adapter.notifyLoaded();
  }
}
