/*
 * Describes a won price enquiry for an ad instance as a JSON report. The constructor tags it with
 * ENQUIRY_PRICE_WIN. Setters fill the instance, platform, ad type and bid type, and
 * getReportJsonObject adds these four onto the base parameters from getBaseParam. Unset fields are
 * reported as 0, the primitive default.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportEnquiryPriceWin extends AdReport
{
    /**
     * 实例id
     */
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

    public AdReportEnquiryPriceWin()
    {
        this.event = AdReportEnum.ENQUIRY_PRICE_WIN;
    }

    /**
     * Platform is written under "adn_id"; the other three keys mirror their field names in snake
     * case.
     */
    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject,"instance_id",instanceId);
        addNoNullProperty(jsonObject,"adn_id",adPlatform);
        addNoNullProperty(jsonObject,"ad_type",adType);
        addNoNullProperty(jsonObject,"bid_type",bidType);
        return jsonObject;
    }

    public int getAdPlatform()
    {
        return adPlatform;
    }

    public int getAdType()
    {
        return adType;
    }

    public int getBidType()
    {
        return bidType;
    }

    @Override
    public AdReportEnum getEvent()
    {
        return event;
    }

    public long getInstanceId()
    {
        return instanceId;
    }

    public void setAdPlatform(int adPlatform)
    {
        this.adPlatform = adPlatform;
    }

    public void setAdType(int adType)
    {
        this.adType = adType;
    }

    public void setBidType(int bidType)
    {
        this.bidType = bidType;
    }

    /**
     * Overrides the ENQUIRY_PRICE_WIN tag set in the constructor.
     */
    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

    public void setInstanceId(long instanceId)
    {
        this.instanceId = instanceId;
    }


}
