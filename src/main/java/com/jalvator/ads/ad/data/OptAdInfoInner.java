package com.jalvator.ads.ad.data;

import com.google.gson.annotations.SerializedName;

import app.ads.extra.AdExtraInfo;
import bidding.BidInfo;

/**
 * One ad instance of a placement rule, as the ad configuration lists it: the network's ad unit
 * and its price. The placement fields are stamped on it by AdPlacementCache.
 */
public class OptAdInfoInner {

    @SerializedName("instance_id")
    private long instanceId;

    @SerializedName("adn_id")
    private int platformId;

    @SerializedName("ad_id")
    private String adId;

    @SerializedName("ad_type")
    private int adType;

    @SerializedName("ecpm")
    private double ecpm;

    private transient double predictEcpm = -1;
    private transient double cpmValueWeights = 1.0;
    private transient String placementId;
    private transient int placementAdType;
    private transient int placementStrategyMode;
    private transient int bannerSize;
    private transient int index;
    private transient AdExtraInfo adExtraInfo;
    private transient BidInfo bidInfo;

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    /** The predicted price when the waterfall set one, else the configured price. */
    public double getRealEcpm() {
        return predictEcpm >= 0 ? predictEcpm : ecpm;
    }

    /** The price the waterfall sorts by: the real price times the network's weight. */
    public double getWeightEcpm() {
        return getRealEcpm() * cpmValueWeights;
    }

    /** Sets the predicted price; a value below zero goes back to the configured one. */
    public void setAndRestorePredictEcpm(double predictEcpm) {
        this.predictEcpm = predictEcpm;
    }

    public void setCpmValueWeights(double cpmValueWeights) {
        this.cpmValueWeights = cpmValueWeights;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getPlacementAdType() {
        return placementAdType;
    }

    public void setPlacementAdType(int placementAdType) {
        this.placementAdType = placementAdType;
    }

    public void setPlacementStrategyMode(int placementStrategyMode) {
        this.placementStrategyMode = placementStrategyMode;
    }

    public int getBannerSize() {
        return bannerSize;
    }

    public void setBannerSize(int bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public AdExtraInfo getAdExtraInfo() {
        return adExtraInfo;
    }

    public void setAdExtraInfo(AdExtraInfo adExtraInfo) {
        this.adExtraInfo = adExtraInfo;
    }

    /** The bid that came with this instance's loaded ad, for the auction's win and loss notices. */
    public void setBidInfo(BidInfo bidInfo) {
        this.bidInfo = bidInfo;
    }
}
