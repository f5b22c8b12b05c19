// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxRewardedAd: one instance per ad
// unit. loadAd() gets a plain test ad with no network (or no fill), later on the main Looper;
// showAd() runs it over the instance's activity as standin.ads.FullScreenTestAd: displayed,
// revenue (0), started, click, and on close completed and rewarded when watched to the end,
// then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import standin.ads.AdStandIn;
import standin.ads.FullScreenTestAd;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private final WeakReference<Activity> activity;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private int loadCount;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = new WeakReference<>(activity);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    /** Extra request parameters (such as a price floor); the test ad is the same for any. */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        final int load = ++loadCount;
        AdStandIn.load(() -> {
            if (load != loadCount) {
                return;
            }
            loadedAd = new MaxAd(null);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        }, () -> {
            if (load == loadCount && listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        final MaxAd ad = loadedAd;
        final MaxRewardedAdListener listener = this.listener;
        final MaxAdRevenueListener revenueListener = this.revenueListener;
        if (ad == null) {
            AdStandIn.post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(null, new MaxError(-24, "Attempting to show ad that is not ready"));
                }
            });
            return;
        }
        loadedAd = null;
        FullScreenTestAd.show(activity.get(), new FullScreenTestAd.Events() {
            @Override
            public void onShown() {
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                if (listener != null) {
                    listener.onRewardedVideoStarted(ad);
                }
            }

            @Override
            public void onClicked() {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            }

            @Override
            public void onClosed(boolean watched) {
                if (listener == null) {
                    return;
                }
                if (watched) {
                    listener.onRewardedVideoCompleted(ad);
                    // The reward amount here is always 1, unlike AppLovin MAX, where the amount
                    // comes from the reward set up for the ad unit.
                    listener.onUserRewarded(ad, new MaxReward(1));
                }
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(adUnitId);
        }
        loadCount++;
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
