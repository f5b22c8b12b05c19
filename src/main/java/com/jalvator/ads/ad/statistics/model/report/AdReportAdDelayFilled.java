/*
 * Holds the details of an ad that finished loading, namely its ids, platform, position, placement,
 * step, type, fill time and price, and turns them into a JSON report. The constructor tags the
 * object with AD_DELAY_SHOW, the setters fill the fields, and getReportJsonObject appends each of
 * them to the inherited base parameters in a fixed order. The same fields and keys appear in
 * AdReportAdImmediatelyFilled, which differs only in the event it is tagged with.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportAdDelayFilled extends AdReport {

    // 广告id
    private String adId;

    // 广告ID
    private long instanceId;

    // 广告平台
    private int adPlatform;

    // UUID
    private UUID uuid;

    // 广告位id
    private String adPositionId;

    // 广告placement id
    private String adPlacementId;

    // 广告步骤
    private String adStep;

    // 广告类型
    private int adType;

    // 广告加载完成时间
    private long adFilledTime;

    //上报的竞价价格，就是真实的广告ecpm
    private double revenue;

    //货币类型
    private String currency;

    //广告价格精度
    private int precision;

    /**
     * AD_DELAY_SHOW is what getEvent returns and what tells this report apart from the immediate
     * fill report.
     */
    public AdReportAdDelayFilled() {
        setEvent(AdReportEnum.AD_DELAY_SHOW);
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public String getAdStep() {
        return adStep;
    }

    public void setAdStep(String adStep) {
        this.adStep = adStep;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public long getAdFilledTime() {
        return adFilledTime;
    }

    public void setAdFilledTime(long adFilledTime) {
        this.adFilledTime = adFilledTime;
    }

    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "ad_id", adId);
        addNoNullProperty(jsonObject, "ad_platform", adPlatform);
        // uuid is passed as the UUID object itself, unlike the exception and price-comparison
        // reports, so no toString call is made here and its JSON form depends on the matching
        // addNoNullProperty overload.
        addNoNullProperty(jsonObject, "uuid", uuid);
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "ad_position_id", adPositionId);
        addNoNullProperty(jsonObject, "ad_placement_id", adPlacementId);
        addNoNullProperty(jsonObject, "ad_step", adStep);
        addNoNullProperty(jsonObject, "ad_type", adType);
        // adFilledTime is a long, so it is passed as 0 if the setter was never called.
        addNoNullProperty(jsonObject, "ad_filled_time", adFilledTime);
        // revenue, currency and precision go out as three separate keys, so a reader needs all
        // three to interpret the amount; an unset revenue is passed as 0.0.
        addNoNullProperty(jsonObject, "revenue", revenue);
        addNoNullProperty(jsonObject, "currency", currency);
        addNoNullProperty(jsonObject, "precision", precision);
        return jsonObject;
    }
}
