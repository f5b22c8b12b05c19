/*
 * Forwards full-screen events of a loaded app open ad to its AppOpenAdapter, reached through the
 * AppOpenLoadCallback that created it, and logs each event with that callback's adId. Click,
 * dismissal and display map onto notifyClicked, notifyClosed and notifyShown.
 */
package app.ads.gms;

import androidx.activity.result.c_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;
import util.TextBuilder;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

  /**
   * Supplies both the adapter to notify and the adId, so every event carries the id of the load
   * that produced the ad.
   */
  public final AppOpenLoadCallback loadCallback;

  public AppOpenFullScreenCallback(AppOpenLoadCallback appOpenLoadCallback) {
    this.loadCallback = appOpenLoadCallback;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    c_2.p(TextBuilder.of("[A4G] [开屏] 点击，adId："), this.loadCallback.adId, "third");
    this.loadCallback.adapter.notifyClicked();
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    c_2.p(TextBuilder.of("[A4G] [开屏] 关闭，adId："), this.loadCallback.adId, "third");
    this.loadCallback.adapter.notifyClosed();
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    AdLog.d(
        "third",
        TextBuilder.of("[A4G] [开屏] show失败，adId：")
            .append(this.loadCallback.adId)
            .append(" code：")
            .append(adError.getCode())
            .append(" message：")
            .append(adError.toString())
            .toString());
    // Reports -4001 with AdMob's error code; the message joins the adapter's logTag, adId and
    // error, e.g. "AppOpenAdapter | adId = X | " followed by the error text.
    this.loadCallback.adapter.notifyShowFailed(
        -4001,
        adError.getCode(),
        this.loadCallback.adapter.logTag
            + " | adId = "
            + this.loadCallback.adId
            + " | "
            + adError.toString());
  }

  @Override
  public void onAdShowedFullScreenContent() {
    c_2.p(TextBuilder.of("[A4G] [开屏] show成功，adId："), this.loadCallback.adId, "third");
    this.loadCallback.adapter.notifyShown();
  }
}
