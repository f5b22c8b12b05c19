package com.jalvator.ads.optAdApi.bean;

/** The ad networks by the ids the ad configuration gives them. */
public final class OptAdPlatform {
    public static final int MAX = 20;
    public static final int ADMOB = 28;

    private OptAdPlatform() {
    }

    /** The network's name for the reports, or "unknown". */
    public static String getPlatFormName(int platformId) {
        switch (platformId) {
            case MAX:
                return "AppLovinMax";
            case ADMOB:
                return "AdMob";
            default:
                return "unknown";
        }
    }
}
