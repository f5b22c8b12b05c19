/*
 * Maps AdMob banner listener events onto a BannerAdapter's notify methods, logging each with the
 * adId, and reports onAdOpened as a click. It reads the adapter's shown flag and sets
 * impressionPending so that impressions wait for showAd.
 */
package app.ads.gms;

import androidx.activity.result.c_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.jalvator.ads.admanager.log.AdLog;
import util.TextBuilder;

public final class BannerListener extends AdListener {

  public final BannerAdapter adapter;
  public final String adId;

  public BannerListener(BannerAdapter bannerAdapter, String adId) {
    this.adapter = bannerAdapter;
    this.adId = adId;
  }

  @Override
  public void onAdClosed() {
    c_2.p(TextBuilder.of("[A4G] [Banner] 关闭，adId："), this.adId, "third");
    this.adapter.notifyClosed();
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    AdLog.d(
        "third",
        TextBuilder.of("[A4G] [Banner] 加载失败，adId：")
            .append(this.adId)
            .append(" code：")
            .append(loadAdError.getCode())
            .append(" message：")
            .append(loadAdError.toString())
            .toString());
    // Failures go out as -1001 with AdMob's code and the error text after a fixed banner prefix.
    this.adapter.notifyLoadFailed(
        -1001,
        loadAdError.getCode(),
        TextBuilder.of("AdMob no msg, BannerAd Load Fail, errorMsg = ").append(loadAdError.toString()).toString());
  }

  @Override
  public void onAdImpression() {
    // Report the impression only once the banner was put on screen; otherwise keep it for showAd
    if (this.adapter.shown) {
      c_2.p(TextBuilder.of("[A4G] [Banner] show成功，adId："), this.adId, "third");
      // Example: if the impression comes first it only sets impressionPending, and showAd later
      // calls notifyShown; if showAd came first, this branch reports the impression directly.
      this.adapter.notifyShown();
    } else {
      this.adapter.impressionPending = true;
    }
  }

  @Override
  public void onAdLoaded() {
    c_2.p(TextBuilder.of("[A4G] [Banner] 加载成功，adId："), this.adId, "third");
    this.adapter.notifyLoaded();
  }

  @Override
  public void onAdOpened() {
    c_2.p(TextBuilder.of("[A4G] [Banner] 点击，adId："), this.adId, "third");
    this.adapter.notifyClicked();
  }
}
