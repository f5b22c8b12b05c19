/*
 * Reports SDK initialization with a single status code. The constructor tags it INITIALIZE, and
 * getReportJsonObject adds the status as "initialize_status" to the base parameters from
 * getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * sdk初始化事件
 */
public class AdReportSdkInit extends AdReport
{
    /**
     * 初始化状态
     */
    private int initializeStatus;

    public AdReportSdkInit()
    {
        this.event = AdReportEnum.INITIALIZE;
    }

    /**
     * If setInitializeStatus is never called, the status is sent as 0.
     */
    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject,"initialize_status",initializeStatus);
        return jsonObject;
    }

    @Override
    public AdReportEnum getEvent()
    {
        return event;
    }

    public int getInitializeStatus()
    {
        return initializeStatus;
    }

    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

    public void setInitializeStatus(int initializeStatus)
    {
        this.initializeStatus = initializeStatus;
    }

}
