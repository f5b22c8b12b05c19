package com.jalvator.ads.optAdApi.bean;

/**
 * How a placement's load ended, as OptAdLoadListener.onAdLoadEnd reports it.
 */
public enum OptStatus {
    /** An ad of the placement is loaded and ready to show. */
    STATUS_SUCCESS,
    /** No ad could be loaded; the OptAdError says why. */
    STATUS_FAILED
}
