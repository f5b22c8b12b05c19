/*
 * Builds the interact launch report, which adds nothing to the base parameters: the constructor
 * sets the INTERACT_LAUNCH event and getReportJsonObject returns getBaseParam as it is.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

// 互动启动上报
public class AdReportAdInteractLaunch extends AdReport{
    public AdReportAdInteractLaunch() {
        setEvent(AdReportEnum.INTERACT_LAUNCH);
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        return jsonObject;
    }
}
