/*
 * Records the outcome of a request to one ad instance: which instance, platform, ad type and bid
 * type, when the request was made and what status it ended with. The constructor tags it
 * INSTANCE_REQUEST_STATUS, setters fill the six fields, and getReportJsonObject appends them to
 * the base parameters from getBaseParam. Unset fields are sent as 0.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportInstanceRequestStatus extends AdReport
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
    /**
     * 请求时间
     */
    private long adRequestTime;

    /**
     * 请求状态
     */
    private int requestStatus;

    public AdReportInstanceRequestStatus()
    {
        this.event = AdReportEnum.INSTANCE_REQUEST_STATUS;
    }

    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        // The field adRequestTime is emitted as "request_time", the same key the enquiry-result
        // report uses, so both events carry the request moment under one key.
        addNoNullProperty(jsonObject, "request_time", adRequestTime);
        // Likewise requestStatus goes out under the generic "status" key, not under its field
        // name.
        addNoNullProperty(jsonObject, "status", requestStatus);
        return jsonObject;
    }

    public int getAdPlatform()
    {
        return adPlatform;
    }

    public long getAdRequestTime()
    {
        return adRequestTime;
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

    public int getRequestStatus()
    {
        return requestStatus;
    }

    public void setAdPlatform(int adPlatform)
    {
        this.adPlatform = adPlatform;
    }

    public void setAdRequestTime(long adRequestTime)
    {
        this.adRequestTime = adRequestTime;
    }

    public void setAdType(int adType)
    {
        this.adType = adType;
    }

    public void setBidType(int bidType)
    {
        this.bidType = bidType;
    }

    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

    public void setInstanceId(long instanceId)
    {
        this.instanceId = instanceId;
    }

    public void setRequestStatus(int requestStatus)
    {
        this.requestStatus = requestStatus;
    }
}
