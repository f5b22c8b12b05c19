package com.jalvator.ads.ad.data;

/** The load strategies a placement rule's setting names (strategy_mode). */
public final class ControllerData {
    public static final int STRATEGY_MODE_MIX = 1;
    public static final int STRATEGY_MODE_WATERFALL = 2;
    public static final int STRATEGY_MODE_MIX_LITE = 3;

    private ControllerData() {
    }
}
