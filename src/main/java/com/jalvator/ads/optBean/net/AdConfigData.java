/*
 * Gson fills this from the ad configuration JSON, and the getters hand out the global settings,
 * the network list and the placement list as read.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;

import java.util.List;

/** The body of the ad configuration: its networks and its placements. */
public class AdConfigData {

    @SerializedName("global")
    private GlobalConfig globalConfig;

    @SerializedName("adns")
    private List<AdnData> adns;

    @SerializedName("placements")
    private List<AdPlacementData> placements;

    /**
     * Gson leaves a field null when its key is absent, so these getters can return null rather
     * than an empty list.
     */
    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public List<AdnData> getAdns() {
        return adns;
    }

    public List<AdPlacementData> getPlacements() {
        return placements;
    }
}
