/*
 * Maps AdMob native ad listener events onto a NativeAdapter and logs each with the adId. A clicked
 * flag keeps one tap from being reported twice when both the click and the open callbacks fire.
 */
package app.ads.gms;

import androidx.activity.result.c_2;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.jalvator.ads.admanager.log.AdLog;
import util.TextBuilder;

public final class NativeAdListener2 extends AdListener {

  public final NativeAdapter adapter;
  public final String adId;
  /**
   * True from a click callback until the next open, impression or close.
   */
  public boolean clicked = false;

  public NativeAdListener2(NativeAdapter nativeAdapter, String adId) {
    this.adapter = nativeAdapter;
    this.adId = adId;
  }

  @Override
  public void onAdClicked() {
    this.clicked = true;
    c_2.p(TextBuilder.of("[A4G] [原生] 点击，adId："), this.adId, "third");
    this.adapter.notifyClicked();
  }

  @Override
  public void onAdClosed() {
    this.clicked = false;
    c_2.p(TextBuilder.of("[A4G] [原生] 关闭，adId："), this.adId, "third");
    this.adapter.notifyClosed();
  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    AdLog.d(
        "third",
        TextBuilder.of("[A4G] [原生] 加载失败，adId：")
            .append(this.adId)
            .append(" code：")
            .append(loadAdError.getCode())
            .append(" message：")
            .append(loadAdError.toString())
            .toString());
    // Failures go out as -1001 with AdMob's code and the raw error text.
    this.adapter.notifyLoadFailed(-1001, loadAdError.getCode(), loadAdError.toString());
  }

  @Override
  public void onAdImpression() {
    this.clicked = false;
    c_2.p(TextBuilder.of("[A4G] [原生] show成功，adId："), this.adId, "third");
    this.adapter.notifyShown();
  }

  @Override
  public void onAdOpened() {
    // An open without a preceding click callback still counts as a click
    if (!this.clicked) {
      this.adapter.notifyClicked();
    }
    // Example: a click then an open gives one notifyClicked and one notifyOpened; an open alone
    // gives notifyClicked and then notifyOpened.
    this.clicked = false;
    this.adapter.notifyOpened();
  }
}
