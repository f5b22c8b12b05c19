/*
 * Reports a show request for one ad instance at a given ad position. The constructor tags it
 * SHOW_REQUEST, the setters fill instance, platform, ad type, bid type and position, and
 * getReportJsonObject adds them onto the base parameters from getBaseParam. It combines the
 * instance keys of the request reports with the position key of the query reports.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportShowRequest extends AdReport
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
     * 广告位Id
     */
    private String adPositionId;

    public AdReportShowRequest()
    {
        this.event = AdReportEnum.SHOW_REQUEST;
    }

    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        // Platform goes under "adn_id", as in the other instance-level reports; numeric fields
        // left unset are sent as 0.
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        // Position is sent as "scene_name", matching the query and should-show reports, so it
        // shares that key with them.
        addNoNullProperty(jsonObject, "scene_name", adPositionId);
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

    public void setAdPositionId(String adPositionId)
    {
        this.adPositionId = adPositionId;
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

}
