// Stand-in for Meta Audience Network's com.facebook.ads.AdListener: load, click and impression
// callbacks, called on the main thread.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
