/*
 * Reports a server-to-server bid round for one placement: the request string sent, when it was
 * sent, and the bids returned per instance. The constructor tags it S2S_BID and the setters fill
 * the fields. getReportJsonObject then flattens the bid map into a JSON array and appends it to
 * the base parameters from getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import android.util.LongSparseArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import bidding.BidInfo;

public class AdReportS2SBid extends AdReport
{
    /**
     * 请求时间
     */
    private long time;
    /**
     * 请求字符串
     */
    private String requestString;
    /**
     * 广告位id
     */
    private String adPlacementId;
    /**
     * 请求返回的竞价信息
     */
    private LongSparseArray<BidInfo> bidInfoMap;

    public AdReportS2SBid()
    {
        this.event = AdReportEnum.S2S_BID;
    }

    @Override
    public JsonObject getReportJsonObject()
    {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject,"request_string",requestString);
        addNoNullProperty(jsonObject,"ad_placement_id",adPlacementId);
        addNoNullProperty(jsonObject,"request_time",time);
        // The array is created even when there are no bids, so "response_array" is always passed
        // along, empty when the map is null or has no entries.
        JsonArray array = new JsonArray();
        if (bidInfoMap != null)
        {
            // LongSparseArray keeps its keys sorted, so the array lists bids in ascending
            // instance-id order. Each value must be non-null, since its fields are read directly.
            for (int i = 0; i < bidInfoMap.size(); i++)
            {
                JsonObject jsonObjectTemp = new JsonObject();
                BidInfo bidInfo = bidInfoMap.valueAt(i);
                // The map key is the instance id. addProperty here bypasses addNoNullProperty, so
                // each bid's currency and payLoad are added exactly as they are found.
                jsonObjectTemp.addProperty("instance_id", bidInfoMap.keyAt(i));
                jsonObjectTemp.addProperty("ecpm", bidInfo.ecpm);
                jsonObjectTemp.addProperty("currency", bidInfo.currency);
                jsonObjectTemp.addProperty("payLoad", bidInfo.payLoad);
                array.add(jsonObjectTemp);
            }
        }
        addNoNullProperty(jsonObject, "response_array", array);
        return jsonObject;
    }

    public String getAdPlacementId()
    {
        return adPlacementId;
    }

    public LongSparseArray<BidInfo> getBidInfoMap()
    {
        return bidInfoMap;
    }

    @Override
    public AdReportEnum getEvent()
    {
        return event;
    }

    public String getRequestString()
    {
        return requestString;
    }

    public long getTime()
    {
        return time;
    }

    public void setAdPlacementId(String adPlacementId)
    {
        this.adPlacementId = adPlacementId;
    }

    public void setBidInfoMap(LongSparseArray<BidInfo> bidInfoMap)
    {
        this.bidInfoMap = bidInfoMap;
    }

    @Override
    public void setEvent(AdReportEnum event)
    {
        this.event = event;
    }

    public void setRequestString(String requestString)
    {
        this.requestString = requestString;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

}
