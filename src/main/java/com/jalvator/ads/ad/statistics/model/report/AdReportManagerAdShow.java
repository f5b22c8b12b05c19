/*
 * Captures a show event raised at the manager level, combining placement, position, platform, ad
 * type, the ad and instance ids, a step label and a UUID. The constructor tags it MANAGER_AD_SHOW,
 * callers set the fields, and getReportJsonObject adds all nine onto the base parameters from
 * getBaseParam. The int and long fields default to 0 when unset, while the String and UUID fields
 * stay null until set.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportManagerAdShow extends AdReport
{

    private int adType;
    private int adShow;
    private String adStep;
    private String adPlacementId;
    private String adPositionId;
    private int adPlatform;
    private String adId;
    private long instanceId;
    private UUID uuid;

    public AdReportManagerAdShow()
    {
        this.event = AdReportEnum.MANAGER_AD_SHOW;
    }

    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject,"ad_show",adShow);
        addNoNullProperty(jsonObject,"ad_placement_id",adPlacementId);
        // Unlike the instance-level reports, this report writes the platform under "ad_platform"
        // rather than "adn_id", so readers of this event must look for a different key.
        addNoNullProperty(jsonObject,"ad_platform",adPlatform);
        addNoNullProperty(jsonObject,"ad_position_id",adPositionId);
        addNoNullProperty(jsonObject,"ad_type",adType);
        addNoNullProperty(jsonObject,"ad_step",adStep);
        // The UUID object itself is handed to addNoNullProperty, so how it is rendered depends on
        // that helper's overload for this type.
        addNoNullProperty(jsonObject,"uuid",uuid);
        addNoNullProperty(jsonObject,"ad_id",adId);
        addNoNullProperty(jsonObject,"instance_id",instanceId);
        return jsonObject;
    }

    public String getAdId()
    {
        return adId;
    }

    public String getAdPlacementId()
    {
        return adPlacementId;
    }

    public int getAdPlatform()
    {
        return adPlatform;
    }

    public String getAdPositionId()
    {
        return adPositionId;
    }

    public int getAdShow()
    {
        return adShow;
    }

    public String getAdStep()
    {
        return adStep;
    }

    public int getAdType()
    {
        return adType;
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

    public UUID getUuid()
    {
        return uuid;
    }

    public void setAdId(String adId)
    {
        this.adId = adId;
    }

    public void setAdPlacementId(String adPlacementId)
    {
        this.adPlacementId = adPlacementId;
    }

    public void setAdPlatform(int adPlatform)
    {
        this.adPlatform = adPlatform;
    }

    public void setAdPositionId(String adPositionId)
    {
        this.adPositionId = adPositionId;
    }

    public void setAdShow(int adShow)
    {
        this.adShow = adShow;
    }

    public void setAdStep(String adStep)
    {
        this.adStep = adStep;
    }

    public void setAdType(int adType)
    {
        this.adType = adType;
    }

    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

    public void setInstanceId(long instanceId)
    {
        this.instanceId = instanceId;
    }

    /**
     * Set this before getReportJsonObject is called; otherwise the uuid field is still null when
     * the report is built.
     */
    public void setUuid(UUID uuid)
    {
        this.uuid = uuid;
    }
}
