/*
 * Reports a session with its type, identifier and duration. The constructor tags it SESSION.
 * Setters fill the three fields, and getReportJsonObject writes them as "type", "session_id" and
 * "session_duration" onto the base parameters from getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportSession extends AdReport
{

    /**
     * SESSION的类型
     */
    private int type;
    /**
     * session的标识
     */
    private String sessionId;
    /**
     * session的存活时间
     */
    private long sessionDuration;

    public AdReportSession()
    {
        this.event = AdReportEnum.SESSION;
    }

    /**
     * Unset numeric fields go out as 0 and an unset session id as null. The duration is a long
     * whose unit is whatever the caller passed to setSessionDuration.
     */
    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "type", type);
        addNoNullProperty(jsonObject, "session_id", sessionId);
        addNoNullProperty(jsonObject, "session_duration", sessionDuration);
        return jsonObject;
    }

    @Override
    public AdReportEnum getEvent()
    {
        return event;
    }

    public long getSessionDuration()
    {
        return sessionDuration;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public int getType()
    {
        return type;
    }

    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

    public void setSessionDuration(long sessionDuration)
    {
        this.sessionDuration = sessionDuration;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
