/*
 * Reports a request made to one ad instance, identified by instance id, platform, ad type and bid
 * type. The constructor fixes the event as INSTANCE_REQUEST, the setters record the four values,
 * and getReportJsonObject merges them into the base parameters from getBaseParam. Any field left
 * unset is sent as 0.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 实例请求事件
 */
public class AdReportInstanceRequest extends AdReport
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

    public AdReportInstanceRequest()
    {
        this.event = AdReportEnum.INSTANCE_REQUEST;
    }

    /**
     * The four keys, with the platform under "adn_id", match those emitted by the other
     * instance-level reports in this package, such as the enquiry-win report.
     */
    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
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
     * Replaces the INSTANCE_REQUEST tag set by the constructor; the fields that
     * getReportJsonObject adds are unaffected by this change.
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
