package com.jalvator.ads.optAdApi.ad;

import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/**
 * The ad of one placement as the app sees it: load it, ask whether one is ready, and mark the
 * scenes where it would show.
 */
public interface IOptAd {
    /** Loads the placement; with autoLoad the loader loads again after each show. */
    void loadAd(boolean autoLoad, OptAdLoadListener listener);

    /** True unless a load of the placement is running. */
    boolean isLoadComplete();

    /** The ready ad's info, or null when none can show. */
    OptAdInfo isReady();

    /** As isReady(), asked for a scene. */
    OptAdInfo isReady(String scene);

    /** Reports that the scene reached the point where the ad would show. */
    void shouldShow(String scene);

    /** 1 banner, 2 interstitial, 3 native, 4 reward, 5 app-open, 6 reward-interstitial, 7 mixed. */
    int getAdType();
}
