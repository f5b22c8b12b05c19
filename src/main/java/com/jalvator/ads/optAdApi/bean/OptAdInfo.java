package com.jalvator.ads.optAdApi.bean;

import com.jalvator.ads.ad.data.OptAdInfoInner;

/**
 * What a caller may see of a loaded ad: its format, network and price.
 */
public class OptAdInfo {
    private final OptAdInfoInner inner;

    public OptAdInfo(OptAdInfoInner inner) {
        this.inner = inner;
    }

    public int getAdType() {
        return inner.getAdType();
    }

    public int getPlatformId() {
        return inner.getPlatformId();
    }

    public double getEcpm() {
        return inner.getRealEcpm();
    }

    public String getMainInfo() {
        return "platformId=" + inner.getPlatformId() + ", adId=" + inner.getAdId()
                + ", placementId=" + inner.getPlacementId();
    }
}
