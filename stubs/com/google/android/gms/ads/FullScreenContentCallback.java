// Stand-in for AdMob's com.google.android.gms.ads.FullScreenContentCallback: events of a shown
// full-screen ad, on the main thread. Each does nothing until overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
