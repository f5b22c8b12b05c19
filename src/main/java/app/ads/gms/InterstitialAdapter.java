/*
 * Holds one interstitial. loadAd posts an a_2 task with this adapter and adId to the main thread,
 * and InterstitialLoadCallback stores the loaded ad in interstitialAd. showAd then displays that
 * ad.
 */
package app.ads.gms;

import android.app.Activity;

import adapter.AdAdapter;
import adapter.AdConfig;
import androidx.activity.result.c_2;
import androidx.annotation.Nullable;
import androidx.core.content.res.a_2;

import bidding.BidInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import app.threading2.MainThreadRunner;
import util.TextBuilder;

import java.util.Map;

public final class InterstitialAdapter extends AdAdapter {

  public final String logTag = InterstitialAdapter.class.getSimpleName();
  public AdManagerInterstitialAd interstitialAd;
  public String adId = "";

  public InterstitialAdapter(AdConfig adTypeConfig) {
    super(adTypeConfig, 2);
  }

  @Override
  public void bindBid(String bidId, BidInfo bidInfo) {

  }

  @Override
  public void release() {
    // Only drops the reference; a load still in flight sets interstitialAd again when it
    // completes.
    if (this.interstitialAd != null) {
      this.interstitialAd = null;
    }
  }

  @Override
  public void loadAd(String adId, Map<String, Object> map) {
    this.adId = adId;
    MainThreadRunner.getInstance().runOnMain(new a_2(this, adId, 18));
  }

  @Override
  public boolean showAd(@Nullable Activity activity) {
    c_2.p(TextBuilder.of("[A4G] [插页] 开始调用show，adId："), this.adId, "third");
    // False until a load has succeeded or when no activity is given; true only means show was
    // called, and the outcome comes through InterstitialFullScreenCallback.
    if (this.interstitialAd != null && activity != null) {
      c_2.p(TextBuilder.of("[A4G] [插页] 开始show，adId："), this.adId, "third");
      this.interstitialAd.show(activity);
      return true;
    }
    return false;
  }

}
