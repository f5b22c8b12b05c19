// Stand-in for Meta Audience Network's com.facebook.ads.S2SRewardedVideoAdListener: rewarded
// video callbacks. The server-side reward callbacks belong to server-side reward data, which the
// app never sets, so the stand-in does not call them.
package com.facebook.ads;

public interface S2SRewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();

    void onRewardServerFailed();

    void onRewardServerSuccess();
}
