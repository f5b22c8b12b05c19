package com.jalvator.ads.optActualAd.ad;

/**
 * Where one ad instance (ActualAd) stands in its load and show.
 */
public enum AdStatus {
    /** Created, no load asked for yet. */
    IDLE,
    /** The network load runs; TimeoutRunnable fails it if it takes too long. */
    LOAD_PENDING,
    LOAD_SUCCESS,
    LOAD_FAILED,
    /** Shown once; an ad is not shown twice. */
    SHOWN
}
