/*
 * Carries the outcome of one price enquiry for an ad instance and turns it into a JSON report. The
 * constructor tags the object with the ENQUIRY_PRICE_RESULT event, callers fill the fields through
 * the setters, and getReportJsonObject then layers the seven fields onto the base parameters from
 * getBaseParam. The fields are primitives, so any field never set goes out as its default, 0 or
 * 0.0.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportEnquiryPriceResult extends AdReport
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
     * 请求时间
     */
    private long requestTime;
    /**
     * 竞价状态
     */
    private int status;
    /**
     * 竞价价格
     */
    private double ecpm;

    public AdReportEnquiryPriceResult()
    {
        this.event = AdReportEnum.ENQUIRY_PRICE_RESULT;
    }

    /**
     * Builds the payload with the base parameters first and then one key per field. The platform
     * goes under "adn_id" and the request time under "request_time", so a reader of this payload
     * must use those key names rather than the field names.
     */
    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject,"instance_id",instanceId);
        addNoNullProperty(jsonObject,"adn_id",adPlatform);
        addNoNullProperty(jsonObject,"ad_type",adType);
        addNoNullProperty(jsonObject,"bid_type",bidType);
        addNoNullProperty(jsonObject,"request_time",requestTime);
        addNoNullProperty(jsonObject,"status",status);
        addNoNullProperty(jsonObject,"ecpm",ecpm);
        return jsonObject;
    }

    public int getAdPlatform()
    {
        return adPlatform;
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

    public long getRequestTime()
    {
        return requestTime;
    }

    public int getStatus()
    {
        return status;
    }

    public void setAdPlatform(int adPlatform)
    {
        this.adPlatform = adPlatform;
    }

    public void setAdType(int adType)
    {
        this.adType = adType;
    }

    public void setBidType(int bidType)
    {
        this.bidType = bidType;
    }

    public void setEcpm(double ecpm)
    {
        this.ecpm = ecpm;
    }

    /**
     * Replaces the event fixed by the constructor; a report built afterwards carries whatever
     * event was set last.
     */
    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

    public void setInstanceId(long instanceId)
    {
        this.instanceId = instanceId;
    }

    public void setRequestTime(long requestTime)
    {
        this.requestTime = requestTime;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }


}
