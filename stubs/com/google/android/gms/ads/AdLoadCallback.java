// Stand-in for AdMob's com.google.android.gms.ads.AdLoadCallback: the outcome of a full-screen
// ad load, on the main thread. Each does nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
