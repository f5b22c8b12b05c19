package com.jalvator.ads.optAdApi.renderview;

/**
 * The ad a show call put on screen (ActualAd), returned to the caller that asked for the show;
 * null when nothing was shown.
 */
public interface IRenderView {
}
