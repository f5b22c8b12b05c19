/*
 * Reports the answer to a readiness query for an ad position. The constructor sets
 * QUERY_READY_RESULT. The caller supplies the position id and a status code, and
 * getReportJsonObject appends them to the base parameters from getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportQueryReadyResult extends AdReport
{
    /**
     * 请求状态
     */
    private int status;
    /**
     * 广告位Id
     */
    private String adPositionId;

    public AdReportQueryReadyResult()
    {
        this.event = AdReportEnum.QUERY_READY_RESULT;
    }

    /**
     * Position goes under "scene_name" and the status under "status". An unset status is sent as
     * 0, so a real status of 0 cannot be told apart from one never set.
     */
    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject,"scene_name",adPositionId);
        addNoNullProperty(jsonObject,"status",status);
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

    public int getStatus()
    {
        return status;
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

    public void setStatus(int status)
    {
        this.status = status;
    }
}
