/*
 * Wraps one AdMob RewardedAd for the AdAdapter base as type 4: loadAd fetches an ad and routes its
 * click, close, show, paid and reward events to the base's notify calls, showAd presents the held
 * ad, and release drops it.
 */
package app.ads.gms;

import android.app.Activity;

import androidx.annotation.Nullable;

import adapter.AdAdapter;
import adapter.AdConfig;
import app.threading2.MainThreadRunner;
import appcontext.AppContextHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

/**
 * Rewarded format of AdMob, AdAdapter type 4: loads one rewarded ad and shows it; the reward is
 * reported when the user earned it.
 */
public final class RewardAdapter extends AdAdapter {

  public RewardedAd rewardedAd;
  public String adId = "";

  public RewardAdapter(AdConfig adConfig) {
    super(adConfig, 4);
  }

  @Override
  public void release() {
    this.rewardedAd = null;
  }

  @Override
  public void loadAd(final String adId, Map<String, Object> map) {
    this.adId = adId;
    // The adId field is set on the caller's thread, while RewardedAd.load is started from the main
    // thread.
    MainThreadRunner.getInstance().runOnMain(() -> {
      AdLog.d("third", "[A4G] [激励] 开始加载，adId：" + adId);
      RewardedAd.load(AppContextHolder.getInstance().getContext(), adId, new AdRequest.Builder().build(),
          new RewardedAd.RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
              // Only a successful load replaces the held ad, and its listeners are attached before
              // notifyLoaded, so they are in place before anyone can show it.
              rewardedAd = ad;
              // Revenue events are converted with the same type 4 the constructor passes.
              ad.setOnPaidEventListener(adValue -> notifyPaid(AdUtils.toAdPaid(4, adValue)));
              ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                  notifyClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                  notifyClosed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                  // Show failures pass -4001 as the first code, load failures -1001, each followed
                  // by AdMob's own code and text.
                  notifyShowFailed(-4001, adError.getCode(), adError.toString());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                  notifyShown();
                }
              });
              notifyLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
              notifyLoadFailed(-1001, loadAdError.getCode(), loadAdError.toString());
            }
          });
    });
  }

  @Override
  public boolean showAd(@Nullable Activity activity) {
    // Returns false without a loaded ad or an activity; a shown ad stays held until release or the
    // next successful load.
    if (this.rewardedAd != null && activity != null) {
      this.rewardedAd.show(activity, rewardItem -> notifyRewarded());
      return true;
    }
    return false;
  }
}
