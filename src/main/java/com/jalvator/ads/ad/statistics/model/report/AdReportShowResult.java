/*
 * Carries the details of one ad show result and turns them into Gson JSON in two different shapes.
 * getReportJsonObject starts from the parent's base parameters and adds instance, platform, type,
 * bid, scene, show time, status and revenue fields. getClickRateReportJsonObject builds a
 * separate, smaller object with short keys and a fixed event id. Callers fill the fields through
 * the setters before asking for either object, and any numeric field never set holds Java's
 * default of zero.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdAssistConstant;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportShowResult extends AdReport {
	private String adPositionId;
	private int bidType;
	private long instanceId;
	private int adPlatform;
	private int adType;
	/**
	 * Revenue, currency and precision are written into both JSON shapes, so a change to their keys
	 * must be made in both methods.
	 */
	private double revenue;
	private String currency;

	private int precision;
	private String requestId;

	private long adShowTime;
	private int status;

	public AdReportShowResult() {
		// The event type is fixed to SHOW_RESULT when the object is built, but setEvent can still
		// replace it later.
		this.event = AdReportEnum.SHOW_RESULT;
	}

	/**
	 * Starts from an empty object rather than getBaseParam, so the only parent values it carries
	 * are the timestamp and the placement id. Its keys differ from getReportJsonObject: the
	 * platform goes out as "adnid" here but "adn_id" there, and the instance as "insid" here but
	 * "instance_id" there.
	 */
	public JsonObject getClickRateReportJsonObject() {
		JsonObject jsonObject = new JsonObject();
		addNoNullProperty(jsonObject, "eid", AdAssistConstant.AD_ASSIST_SHOW);
		addNoNullProperty(jsonObject, "ts", timestamp);

		addNoNullProperty(jsonObject, "pid", getPlacementId());

		addNoNullProperty(jsonObject, "adnid", adPlatform);
		addNoNullProperty(jsonObject, "insid", instanceId);
		addNoNullProperty(jsonObject, "ad_type", adType);
		addNoNullProperty(jsonObject, "revenue", revenue);
		addNoNullProperty(jsonObject, "currency", currency);
		addNoNullProperty(jsonObject, "precision", precision);
		addNoNullProperty(jsonObject, "request_id", requestId);
		return jsonObject;
	}

	@Override
	public JsonObject getReportJsonObject() {
		JsonObject jsonObject = getBaseParam();
		addNoNullProperty(jsonObject, "instance_id", instanceId);
		addNoNullProperty(jsonObject, "adn_id", adPlatform);
		addNoNullProperty(jsonObject, "ad_type", adType);
		addNoNullProperty(jsonObject, "bid_type", bidType);
		// adPositionId is written under the key "scene_name".
		addNoNullProperty(jsonObject, "scene_name", adPositionId);
		addNoNullProperty(jsonObject, "show_time", adShowTime);
		addNoNullProperty(jsonObject, "status", status);
		addNoNullProperty(jsonObject, "revenue", revenue);
		addNoNullProperty(jsonObject, "currency", currency);
		addNoNullProperty(jsonObject, "precision", precision);
		addNoNullProperty(jsonObject, "request_id", requestId);
		return jsonObject;
	}

	public int getAdPlatform() {
		return adPlatform;
	}

	public String getAdPositionId() {
		return adPositionId;
	}

	public long getAdShowTime() {
		return adShowTime;
	}

	public int getAdType() {
		return adType;
	}

	public int getBidType() {
		return bidType;
	}

	public String getCurrency() {
		return currency;
	}

	@Override
	public AdReportEnum getEvent() {
		return event;
	}

	public long getInstanceId() {
		return instanceId;
	}

	public int getPrecision() {
		return precision;
	}

	public double getRevenue() {
		return revenue;
	}

	public int getStatus() {
		return status;
	}

	public void setAdPlatform(int adPlatform) {
		this.adPlatform = adPlatform;
	}

	public void setAdPositionId(String adPositionId) {
		this.adPositionId = adPositionId;
	}

	public void setAdShowTime(long adShowTime) {
		this.adShowTime = adShowTime;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public void setBidType(int bidType) {
		this.bidType = bidType;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Override
	public void setEvent(AdReportEnum event) {
		this.event = event;
	}

	public void setInstanceId(long instanceId) {
		this.instanceId = instanceId;
	}

	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setRevenue(double revenue) {
		this.revenue = revenue;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
