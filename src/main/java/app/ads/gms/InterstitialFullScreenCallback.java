/*
 * Forwards full-screen events of a loaded interstitial to its InterstitialAdapter, reached through
 * the InterstitialLoadCallback that created it, and logs each event with that loader's adId.
 * Click, dismissal and display map onto notifyClicked, notifyClosed and notifyShown.
 */
package app.ads.gms;

import androidx.activity.result.c_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;
import util.TextBuilder;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

  public final InterstitialLoadCallback loader;

  public InterstitialFullScreenCallback(InterstitialLoadCallback interstitialLoadCallback) {
    this.loader = interstitialLoadCallback;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    c_2.p(TextBuilder.of("[A4G] [插页] 点击，adId："), this.loader.adId, "third");
    this.loader.adapter.notifyClicked();
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    c_2.p(TextBuilder.of("[A4G] [插页] 关闭，adId："), this.loader.adId, "third");
    this.loader.adapter.notifyClosed();
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    AdLog.d(
        "third",
        TextBuilder.of("[A4G] [插页] show失败，adId：")
            .append(this.loader.adId)
            .append(" code：")
            .append(adError.getCode())
            .append(" message：")
            .append(adError.toString())
            .toString());
    // Reports -4001 with AdMob's code; the message joins the adapter's logTag, adId and error,
    // e.g. "InterstitialAdapter | adId = X | " plus the error text.
    this.loader.adapter.notifyShowFailed(-4001,
        adError.getCode(),
        this.loader.adapter.logTag + " | adId = " + this.loader.adId + " | " + adError.toString());
  }

  @Override
  public void onAdShowedFullScreenContent() {
    c_2.p(TextBuilder.of("[A4G] [插页] show成功，adId："), this.loader.adId, "third");
    this.loader.adapter.notifyShown();
  }
}
