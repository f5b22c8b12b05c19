/*
 * Reports that a readiness query was made for an ad position. The constructor sets the QUERY_READY
 * event, and getReportJsonObject adds the position id under "scene_name" to the base parameters
 * from getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportQueryReady extends AdReport
{
    /**
     * 广告位Id
     */
    private String adPositionId;

    public AdReportQueryReady()
    {
        this.event = AdReportEnum.QUERY_READY;
    }


    /**
     * The position stays null unless setAdPositionId was called first.
     */
    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject,"scene_name",adPositionId);
        return jsonObject;
    }

    public String getAdPositionId()
    {
        return adPositionId;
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

    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

}
