/*
 * Reports a should-show check for an ad position, together with how many ads were cached at that
 * moment. The constructor sets SHOULD_SHOW, and getReportJsonObject appends the position, as
 * "scene_name", and "cache_size" to the base parameters from getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportShouldShow extends AdReport
{
    /**
     * 广告位Id
     */
    private String adPositionId;
    /**
     * 缓存数量
     */
    private int cacheSize;

    public AdReportShouldShow()
    {
        this.event = AdReportEnum.SHOULD_SHOW;
    }

    /**
     * A cache size of 0 is sent both when the cache was empty and when setCacheSize was never
     * called.
     */
    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject,"scene_name",adPositionId);
        addNoNullProperty(jsonObject,"cache_size",cacheSize);
        return jsonObject;
    }

    public String getAdPositionId()
    {
        return adPositionId;
    }

    public int getCacheSize()
    {
        return cacheSize;
    }

    @Override
    public AdReportEnum getEvent()
    {
        return event;
    }

    public void setAdPositionId(String adPositionId)
    {
        this.adPositionId = adPositionId;
    }

    public void setCacheSize(int cacheSize)
    {
        this.cacheSize = cacheSize;
    }

    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

}
