/*
 * Carries the data of one banner auto-refresh event and turns it into a JSON report. The
 * constructor tags the object with the BANNER_SHOW_REFRESH event, callers fill the fields through
 * the setters, and getReportJsonObject starts from the inherited base parameters and appends one
 * property per field. The numeric fields are primitives, so any left unset are passed on as 0 or
 * 0.0.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/***
 *
 *  自动刷新上报
 */

public class AdReportAdBannerShowRefresh extends AdReport {
    // 广告ID
    private long instanceId;

    // 广告平台
    private int adPlatform;

    // 广告类型
    private int adType;

    // 竞价类型
    private int bidType;

    // 广告位ID
    private String adPositionId;

    // 价格
    private double revenue;

    // 币种
    private String currency;

    // 广告价格精度
    private int precision;

    // 请求ID
    private String requestId;

    /**
     * Setting the event in the constructor means every instance names itself a refresh report
     * before any field is filled, and getEvent just returns that value.
     */
    public AdReportAdBannerShowRefresh() {
        setEvent(AdReportEnum.BANNER_SHOW_REFRESH);
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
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

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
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
        // The report is built on a fresh call to getBaseParam, and each field below is added to
        // that same object before it is returned.
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        // The platform goes out under the key adn_id, not ad_platform as in the fill reports, so a
        // reader must pick the key by event type.
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        // adPositionId is sent under scene_name, the same key the click report uses for it.
        addNoNullProperty(jsonObject, "scene_name", adPositionId);
        addNoNullProperty(jsonObject, "revenue", revenue);
        addNoNullProperty(jsonObject, "currency", currency);
        addNoNullProperty(jsonObject, "precision", precision);
        addNoNullProperty(jsonObject, "request_id", requestId);
        return jsonObject;
    }
}
