package com.jalvator.ads.optAdApi.listener;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;

/**
 * Told once a placement's load ends: STATUS_SUCCESS with the loaded ad's info, or STATUS_FAILED
 * with the error (info may then be null).
 */
public interface OptAdLoadListener {
    void onAdLoadEnd(OptStatus status, OptAdInfo info, OptAdError error);
}
