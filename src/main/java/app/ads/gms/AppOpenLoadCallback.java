/*
 * Receives AdMob's app open load result for one adapter and adId. On success it stores the ad in
 * the adapter, attaches paid and full-screen listeners, then reports loaded. On failure it logs
 * and reports the error.
 */
package app.ads.gms;

import androidx.activity.result.b_2;
import androidx.activity.result.c_2;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalvator.ads.admanager.log.AdLog;
import util.TextBuilder;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

  public final AppOpenAdapter adapter;
  public final String adId;

  public AppOpenLoadCallback(AppOpenAdapter appOpenAdapter, String adId) {
    this.adapter = appOpenAdapter;
    this.adId = adId;
  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    AdLog.d("third", TextBuilder.of("[A4G] [开屏] 加载失败，adId：")
            .append(this.adId)
            .append(" code：")
            .append(loadAdError.getCode())
            .append(" message：")
            .append(loadAdError.toString())
            .toString());
    // Failures go out as -1001 plus AdMob's code, with the error text after a fixed prefix.
    this.adapter.notifyLoadFailed(
        -1001,
        loadAdError.getCode(),
        TextBuilder.of("AdMob no msg,  onAdFailedToLoad errorMsg = ").append(loadAdError.toString()).toString());
  }

  @Override
  public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
    super.onAdLoaded(appOpenAd);
    c_2.p(TextBuilder.of("[A4G] [开屏] 加载成功，adId："), this.adId, "third");
    // The ad is stored and wired before notifyLoaded, so a listener that calls showAd at once
    // finds it ready and receives its events.
    this.adapter.appOpenAd = appOpenAd;
    appOpenAd.setOnPaidEventListener(new b_2(this, 22));
    this.adapter.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
    this.adapter.notifyLoaded();
  }
}
