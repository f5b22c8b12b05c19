/*
 * Reports a stop-preload event that lists two groups of ad entries: the ones available and the
 * ones still loading. getReportJsonObject adds each group to the base parameters as an array of
 * per-ad objects, each with the same six fields. It also adds, for each group, a count of the
 * entries whose platform id equals 4. Both lists come from outside and may be null, in which case
 * that group's array is empty and its count is zero.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.List;

public class AdReportStopPreLoadEvent extends AdReport {
	private List<OptAdInfoInner> availableList;
	private List<OptAdInfoInner> loadingList;

	public AdReportStopPreLoadEvent() {
		this.event = AdReportEnum.STOP_PRELOAD;
	}

	@Override
	public JsonObject getReportJsonObject() {
		JsonObject jsonObject = getBaseParam();
		// This count grows during the available loop but is written only after the loading loop
		// has run.
		int admobCount = 0;
		JsonArray availableJsonArray = new JsonArray();
		if (availableList != null) {
			for (OptAdInfoInner bean : availableList) {
				JsonObject itemObject = new JsonObject();
				itemObject.addProperty("ad_id", bean.getAdId());
				itemObject.addProperty("instance_id", bean.getInstanceId());
				itemObject.addProperty("ad_platform", bean.getPlatformId());
				itemObject.addProperty("ad_ecpm", bean.getRealEcpm());
				itemObject.addProperty("ad_placement_id", bean.getPlacementId());
				itemObject.addProperty("ad_type", bean.getPlacementAdType());
				availableJsonArray.add(itemObject);
				// For example, three available entries with platform ids 4, 2 and 4 give
				// admobCount 2.
				if(bean.getPlatformId() == 4) admobCount++;
			}
		}
		addNoNullProperty(jsonObject, "ad_available_list", availableJsonArray);
		JsonArray loadingJsonArray = new JsonArray();
		int loadingAdmobCount = 0;
		if (loadingList != null) {
			// This loop builds each entry the same way as the available loop, so both loops must
			// change together to keep the entries in the two arrays alike.
			for (OptAdInfoInner bean : loadingList) {
				JsonObject itemObject = new JsonObject();
				itemObject.addProperty("ad_id", bean.getAdId());
				itemObject.addProperty("instance_id", bean.getInstanceId());
				itemObject.addProperty("ad_platform", bean.getPlatformId());
				itemObject.addProperty("ad_ecpm", bean.getRealEcpm());
				itemObject.addProperty("ad_placement_id", bean.getPlacementId());
				itemObject.addProperty("ad_type", bean.getPlacementAdType());
				loadingJsonArray.add(itemObject);
				if(bean.getPlatformId() == 4) loadingAdmobCount++;
			}
		}
		addNoNullProperty(jsonObject, "ad_available_admob_count", admobCount);
		addNoNullProperty(jsonObject, "ad_loading_admob_count", loadingAdmobCount);
		addNoNullProperty(jsonObject, "ad_loading_list", loadingJsonArray);
		return jsonObject;
	}

	public List<OptAdInfoInner> getAvailableList() {
		return availableList;
	}

	@Override
	public AdReportEnum getEvent() {
		return event;
	}

	public List<OptAdInfoInner> getLoadingList() {
		return loadingList;
	}

	public void setAvailableList(List<OptAdInfoInner> availableList) {
		this.availableList = availableList;
	}

	@Override
	public void setEvent(AdReportEnum event) {
		this.event = event;
	}

	public void setLoadingList(List<OptAdInfoInner> loadingList) {
		this.loadingList = loadingList;
	}
}
