// Stand-in for AdMob's com.google.android.gms.ads.admanager.AdManagerInterstitialAd: loads a
// plain test ad with no network (or no fill), later on the main Looper; show() runs it once as
// standin.ads.FullScreenTestAd: showed, paid (value 0), click, dismissed. A second show fails to
// show.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import standin.ads.AdStandIn;
import standin.ads.FullScreenTestAd;

public class AdManagerInterstitialAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private OnPaidEventListener paidListener;
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        // Context, ad unit and request are ignored; the SDK's load fetches the ad for the given ad
        // unit.
        AdStandIn.load(() -> callback.onAdLoaded(new AdManagerInterstitialAd()),
                () -> callback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity) {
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
                    // No impression event is sent here; the SDK also calls the callback's
                    // onAdImpression when the ad records one.
                    contentCallback.onAdShowedFullScreenContent();
                }
                if (paidListener != null) {
                    // Value 0 here; the SDK reports what the impression earned.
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
                if (contentCallback != null) {
                    contentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
