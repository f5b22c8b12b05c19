/*
 * Sends a ping back for one ad instance, together with the revenue it produced and the request it
 * belongs to. The constructor tags it PING_BACK. The setters fill instance, platform, ad type,
 * position, revenue and request id, and getReportJsonObject writes them onto the base parameters
 * from getBaseParam. Numeric fields default to 0 and the two strings to null when not set.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * <p>Description: Ping back</p>
 */
public class AdReportPingBack extends AdReport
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
     * 广告位id
     */
    private String adPositionId;
    /**
     * 产生的收益
     */
    private double revenue;

    /**
     * 请求ID
     */
    private String requestId;

    public AdReportPingBack()
    {
        this.event = AdReportEnum.PING_BACK;
    }

    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        // The ad position id is reported under "scene_name", the same key that the show-request
        // and query reports use for it.
        addNoNullProperty(jsonObject, "scene_name", adPositionId);
        addNoNullProperty(jsonObject, "revenue", revenue);
        // requestId is read only here, when the report is built, so it must be set before this
        // method runs.
        addNoNullProperty(jsonObject, "request_id", requestId);
        return jsonObject;
    }

    public int getAdPlatform()
    {
        return adPlatform;
    }

    public String getAdPositionId()
    {
        return adPositionId;
    }

    public int getAdType()
    {
        return adType;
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

    public double getRevenue()
    {
        return revenue;
    }

    public void setAdPlatform(int adPlatform)
    {
        this.adPlatform = adPlatform;
    }

    public void setAdPositionId(String adPositionId)
    {
        this.adPositionId = adPositionId;
    }

    public void setAdType(int adType)
    {
        this.adType = adType;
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

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public void setRevenue(double revenue)
    {
        this.revenue = revenue;
    }
}
