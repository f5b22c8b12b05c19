/*
 * Reward report for AD_AWARD. getReportJsonObject takes the base fields and adds the instance id,
 * the platform under adn_id, the ad type, the bid type, the position id under scene_name and the
 * award count. The int and long fields default to 0 and are sent as 0 unless set negative, while a
 * null or empty position id is omitted.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdAward extends AdReport {

    private long instanceId;
    /**
     * 广告平台ID
     */
    private int adPlatform;
    /**
     * 广告位ID
     */
    private String adPositionId;
    /**
     * 广告类型
     */
    private int adType;
    /**
     * 竞价类型
     */
    private int bidType;
    /**
     * 奖励数量
     */
    private int awardNum;

    /**
     * The base constructor has already set timestamp by the time this line picks the event.
     */
    public AdReportAdAward() {
        this.event = AdReportEnum.AD_AWARD;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();

        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        // This ad_type comes from setAdType and is separate from placement_ad_type, which the base
        // takes from setExtraInfo.
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        addNoNullProperty(jsonObject, "scene_name", adPositionId);
        addNoNullProperty(jsonObject, "award_num", awardNum);

        return jsonObject;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public int getAdType() {
        return adType;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public int getBidType() {
        return bidType;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setAdPlatform(int platform) {
        this.adPlatform = platform;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    /**
     * Replacing the event here changes the name getBaseParam sends, but not the keys this class
     * adds.
     */
    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }
}
