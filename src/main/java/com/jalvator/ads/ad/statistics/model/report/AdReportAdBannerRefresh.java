/*
 * Banner refresh report for AD_BANNER_REFRESH, carrying placement, platform, source, step, type,
 * refresh interval and revenue details. getReportJsonObject adds its twelve fields to the base
 * fields through addNoNullProperty. Null or empty strings and a null uuid are therefore left out,
 * while unset numeric fields are sent as 0.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportAdBannerRefresh extends AdReport {

    private String adId;
    /**
     * A UUID is not a String, Number, Boolean, Character or JsonElement, so addNoNullProperty
     * writes it through toString in the standard hyphenated form.
     */
    private UUID uuid;
    private long instanceId;
    private String adPlacementId;
    private int adPlatform;
    private String adSource;
    private String adStep;
    private int adType;
    private long bannerRefreshInterval;
    /**
     * Goes through the Number branch, which checks longValue(): -0.5 truncates to 0 and is kept,
     * while -1.2 becomes -1 and is dropped.
     */
    private double revenue;
    private String currency;
    private int precision;

    /**
     * The event's level is LV_OTHER, with id 10003.
     */
    public AdReportAdBannerRefresh() {
        this.event = AdReportEnum.AD_BANNER_REFRESH;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();

        addNoNullProperty(jsonObject, "ad_id", adId);
        addNoNullProperty(jsonObject, "uuid", uuid);
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        // ad_placement_id is this class's own string and is sent as-is, unlike the base
        // placement_id, which is reduced to its numeric suffix.
        addNoNullProperty(jsonObject, "ad_placement_id", adPlacementId);
        // The platform key here is ad_platform, whereas AdReportAdAward and
        // AdReportAdBannerFillRefresh send adn_id.
        addNoNullProperty(jsonObject, "ad_platform", adPlatform);
        addNoNullProperty(jsonObject, "ad_source", adSource);
        addNoNullProperty(jsonObject, "ad_step", adStep);
        addNoNullProperty(jsonObject, "ad_type", adType);
        // Written as a plain number with no unit conversion; a negative interval is dropped.
        addNoNullProperty(jsonObject, "banner_refresh_interval", bannerRefreshInterval);
        addNoNullProperty(jsonObject, "revenue", revenue);
        addNoNullProperty(jsonObject, "currency", currency);
        // precision defaults to 0 and is sent even when it was never set.
        addNoNullProperty(jsonObject, "precision", precision);

        return jsonObject;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdStep() {
        return adStep;
    }

    public int getAdType() {
        return adType;
    }

    public long getBannerRefreshInterval() {
        return bannerRefreshInterval;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public int getPrecision() {
        return precision;
    }

    public double getRevenue() {
        return revenue;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdStep(String adStep) {
        this.adStep = adStep;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBannerRefreshInterval(long bannerRefreshInterval) {
        this.bannerRefreshInterval = bannerRefreshInterval;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
