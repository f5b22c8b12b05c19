/*
 * Banner fill refresh report: the constructor picks BANNER_FILL_REFRESH, and getReportJsonObject
 * adds instance_id, adn_id, ad_type and bid_type to the base fields. Each of the four is a
 * primitive, so an unset one is sent as 0 rather than skipped.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdBannerFillRefresh extends AdReport {

    private long instanceId;
    /**
     * 广告平台
     */
    private int adPlatform;
    /**
     * 广告类型
     */
    private int adType;
    /**
     * 竞价类型
     */
    private int bidType;

    /**
     * Its level is LV_IMPORTANT with id 20025, unlike AD_BANNER_REFRESH, which is LV_OTHER.
     */
    public AdReportAdBannerFillRefresh() {
        this.event = AdReportEnum.BANNER_FILL_REFRESH;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();

        addNoNullProperty(jsonObject, "instance_id", instanceId);
        // The platform goes out under adn_id, as in AdReportAdAward, while AdReportAdBannerRefresh
        // uses ad_platform.
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);

        return jsonObject;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public int getAdType() {
        return adType;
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

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }
}
