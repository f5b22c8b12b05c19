/*
 * Models an ad click and can serialise it in two shapes. getReportJsonObject extends the inherited
 * base parameters with the click fields, including the click time and position, while
 * getClickRateReportJsonObject builds a separate compact object with short keys for click-rate
 * reporting. Both read the same fields, so the setters must run before either method for the
 * values to appear.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdAssistConstant;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdClick extends AdReport {

    // 广告ID
    private long instanceId;

    // 广告平台
    private int adPlatform;

    // 广告类型
    private int adType;

    // 竞价类型
    private int bidType;

    // 广告点击时间
    private long adClickTime;

    // 广告位ID
    private String adPositionId;

    public AdReportAdClick() {
        setEvent(AdReportEnum.AD_CLICK);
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

    public long getAdClickTime() {
        return adClickTime;
    }

    public void setAdClickTime(long adClickTime) {
        this.adClickTime = adClickTime;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    // 点击率上报使用的json
    public JsonObject getClickRateReportJsonObject() {
        // Starts from an empty object rather than getBaseParam, so none of the base parameters are
        // part of the click-rate payload.
        JsonObject jsonObject = new JsonObject();
        // The event id comes from AdAssistConstant, not from the AD_CLICK event set in the
        // constructor.
        addNoNullProperty(jsonObject,"eid", AdAssistConstant.AD_ASSIST_CLICK);
        // timestamp and getPlacementId come from the base class; bidType, adClickTime and
        // adPositionId are left out of this shape.
        addNoNullProperty(jsonObject,"ts", timestamp);
        addNoNullProperty(jsonObject,"pid", getPlacementId());
        addNoNullProperty(jsonObject,"adnid",adPlatform);
        addNoNullProperty(jsonObject,"insid", instanceId);
        addNoNullProperty(jsonObject,"ad_type",adType);
        return jsonObject;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        // adClickTime is a long, so a click time that was never set is passed as 0.
        addNoNullProperty(jsonObject, "ad_click_time", adClickTime);
        addNoNullProperty(jsonObject, "scene_name", adPositionId);
        return jsonObject;
    }
}
