/*
 * Holds one app open ad. loadAd posts an AppOpenLoadTask to the main thread, and its
 * AppOpenLoadCallback stores the result in appOpenAd. showAd then displays that ad, and later
 * events reach the base adapter through AppOpenFullScreenCallback.
 */
package app.ads.gms;

import android.app.Activity;

import adapter.AdAdapter;
import adapter.AdConfig;
import androidx.activity.result.c_2;
import androidx.annotation.Nullable;

import bidding.BidInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.threading2.MainThreadRunner;
import util.TextBuilder;

import java.util.Map;

public final class AppOpenAdapter extends AdAdapter {

  public final String logTag = AppOpenAdapter.class.getSimpleName();
  public AppOpenAd appOpenAd;
  /**
   * Last requested ad unit id, used only in log lines.
   */
  public String adId = "";

  public AppOpenAdapter(AdConfig adTypeConfig) {
    super(adTypeConfig, 0);
  }

  @Override
  public void bindAppOpenBid(String bidId, BidInfo bidInfo) {

  }

  @Override
  public void release() {
    if (this.appOpenAd != null) {
      this.appOpenAd = null;
    }
  }

  @Override
  public void loadAd(int orientation, String adId, Map<String, Object> map) {
    // AdMob app open orientation: 1 portrait, 2 landscape
    int appOpenOrientation = orientation != 1 ? 2 : 1;
    this.adId = adId;
    // Loading runs on the main thread; e.g. orientation 0 is sent as 2.
    MainThreadRunner.getInstance().runOnMain(new AppOpenLoadTask(this, adId, appOpenOrientation));
  }

  @Override
  public boolean showAd(@Nullable Activity activity) {
    c_2.p(TextBuilder.of("[A4G] [开屏] 开始调用show，adId："), this.adId, "third");
    // False until a load has succeeded or when no activity is given; true only means show was
    // called, and the outcome arrives through AppOpenFullScreenCallback.
    if (this.appOpenAd != null && activity != null) {
      c_2.p(TextBuilder.of("[A4G] [开屏] 开始show，adId："), this.adId, "third");
      this.appOpenAd.show(activity);
      return true;
    }
    return false;
  }
}
