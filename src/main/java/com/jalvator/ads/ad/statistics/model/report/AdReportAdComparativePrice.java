/*
 * Reports a price comparison across a list of cached ad entries, together with the id and load
 * time of the highest-ECPM ad. getReportJsonObject walks the list, turns each usable entry into a
 * small JSON object inside an array, then attaches that array and the top-level fields to the base
 * parameters. The list, uuid and single-ad fields are set independently, so the caller must keep
 * them consistent.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.List;
import java.util.UUID;

import m9.e_2;

/**
 * T is bounded by e_2 so the loop can read the fields c and d of each entry directly.
 */
public class AdReportAdComparativePrice<T extends e_2<?>> extends AdReport {

    // 广告信息列表
    private List<T> adCacheList;

    // UUID
    private UUID uuid;

    // 广告Placement ID
    private String adPlacementId;

    //广告瀑布流中最高ECPM 广告id
    private long instanceId;

    //广告瀑布流中最高ECPM 广告加载成功时间
    private long loadAdSuccessTime;

    // 广告类型
    private int adType;

    public AdReportAdComparativePrice() {
        setEvent(AdReportEnum.AD_COMPARATIVE_PRICE);
    }

    public List<T> getAdCacheList() {
        return adCacheList;
    }

    public void setAdCacheList(List<T> adCacheList) {
        this.adCacheList = adCacheList;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public long getLoadAdSuccessTime() {
        return loadAdSuccessTime;
    }

    public void setLoadAdSuccessTime(long loadAdSuccessTime) {
        this.loadAdSuccessTime = loadAdSuccessTime;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    @Override
    public  AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        // 比价
        JsonArray adInfoList = new JsonArray();
        // adCacheList must be set before reporting, since iterating a null list throws a
        // NullPointerException; an empty list yields an empty ad_info_list array.
        for (T temp : adCacheList) {
            // Entries that are null or whose c is null are skipped instead of failing the whole
            // report, so the array can be shorter than the list.
            if (temp == null || temp.c ==null) {
                continue;
            }
            JsonObject jsonTemp = new JsonObject();
            jsonTemp.addProperty("ad_id", temp.c.getAdId());
            jsonTemp.addProperty("instance_id", temp.c.getInstanceId());
            jsonTemp.addProperty("ad_platform", temp.c.getPlatformId());
            jsonTemp.addProperty("ad_ecpm", temp.c.getRealEcpm());
            // d of the entry is written as that entry's load success time, next to the ECPM taken
            // from c, so each ad's price and load time sit side by side.
            jsonTemp.addProperty("ad_load_success_time", temp.d);
            adInfoList.add(jsonTemp);
        }

        // uuid is dereferenced with toString, so it must be set before this method runs or a
        // NullPointerException is thrown.
        addNoNullProperty(jsonObject, "uuid", uuid.toString());
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "ad_load_success_time", loadAdSuccessTime);
        addNoNullProperty(jsonObject, "ad_placement_id", adPlacementId);
        addNoNullProperty(jsonObject, "ad_info_list", adInfoList);
        addNoNullProperty(jsonObject, "ad_type", adType);
        return jsonObject;
    }
}
