/*
 * Builds the heartbeat report, which carries no fields of its own: the constructor tags it with
 * HEARTBEAT and getReportJsonObject returns the inherited base parameters unchanged.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdHeartbeat extends AdReport{
    public AdReportAdHeartbeat() {
        setEvent(AdReportEnum.HEARTBEAT);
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
