/*
 * Reports the initialisation of an ad platform. The constructor tags it with AD_INITIALIZE, and
 * getReportJsonObject adds the platform and initialisation status to the base parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdInit extends AdReport {
    // 广告平台
    private int adPlatform;

    // 初始化状态
    private int initializeStatus;

    public AdReportAdInit() {
        setEvent(AdReportEnum.AD_INITIALIZE);
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public int getInitializeStatus() {
        return initializeStatus;
    }

    public void setInitializeStatus(int initializeStatus) {
        this.initializeStatus = initializeStatus;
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
        addNoNullProperty(jsonObject, "ad_platform", adPlatform);
        // initializeStatus is a plain int whose codes come from the caller; an unset status is
        // sent as 0, so 0 cannot be told apart from a status never recorded.
        addNoNullProperty(jsonObject, "initialize_status", initializeStatus);
        return jsonObject;
    }
}
