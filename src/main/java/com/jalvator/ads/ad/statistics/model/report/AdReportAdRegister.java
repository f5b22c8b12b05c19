/*
 * Builds the register report with no fields of its own; the constructor tags it with REGISTER and
 * getReportJsonObject returns the inherited base parameters unchanged.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdRegister extends AdReport {

    public AdReportAdRegister() {
        setEvent(AdReportEnum.REGISTER);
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
