package com.jalvator.ads.optAdApi.listener;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;

/**
 * Told how a show ends: it failed (the ad's info may be null when there was no ad), or the ad was
 * shown and has closed.
 */
public interface OptAdShowListener {
    void onAdShowFailed(OptAdInfo info, OptAdError error);

    void onAdClose(OptAdInfo info);
}
