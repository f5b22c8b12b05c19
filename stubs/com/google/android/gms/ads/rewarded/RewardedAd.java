// Stand-in for AdMob's com.google.android.gms.ads.rewarded.RewardedAd: loads a plain test ad
// with no network (or no fill), later on the main Looper; show() runs it once as
// standin.ads.FullScreenTestAd: showed, paid (value 0), click, the reward of 1 when watched to
// the end, dismissed. A second show fails to show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.ads.AdStandIn;
import standin.ads.FullScreenTestAd;

public class RewardedAd {
    private OnPaidEventListener paidListener;
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // The context, adUnitId and request are ignored; unlike AdMob, no ad request goes out for
        // that unit, and AdStandIn.load decides the outcome.
        AdStandIn.load(() -> callback.onAdLoaded(new RewardedAd()),
                () -> callback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            AdStandIn.post(() -> {
                if (contentCallback != null) {
                    contentCallback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        FullScreenTestAd.show(activity, new FullScreenTestAd.Events() {
            @Override
            public void onShown() {
                if (contentCallback != null) {
                    contentCallback.onAdShowedFullScreenContent();
                }
                if (paidListener != null) {
                    paidListener.onPaidEvent(AdValue.testAdValue());
                }
            }

            @Override
            public void onClicked() {
                if (contentCallback != null) {
                    contentCallback.onAdClicked();
                }
            }

            @Override
            public void onClosed(boolean watched) {
                if (watched && rewardListener != null) {
                    // The reward amount is fixed at 1 in this stub, where AdMob gives the amount
                    // set for the ad unit.
                    rewardListener.onUserEarnedReward(() -> 1);
                }
                if (contentCallback != null) {
                    contentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    public abstract static class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
    }
}
