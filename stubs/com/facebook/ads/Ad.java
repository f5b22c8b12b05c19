// Stand-in for Meta Audience Network's com.facebook.ads.Ad: the ad object handed to every
// listener callback.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
