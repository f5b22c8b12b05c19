package com.jalvator.ads.ad.statistics.model;

/** Event ids ("eid") of the short click-rate reports sent beside the show and click events. */
public final class AdAssistConstant {
    public static final String AD_ASSIST_SHOW = "show";
    public static final String AD_ASSIST_CLICK = "click";

    private AdAssistConstant() {
    }
}
