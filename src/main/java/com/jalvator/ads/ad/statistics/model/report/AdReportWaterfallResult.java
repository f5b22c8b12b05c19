/*
 * Reports the outcome of a waterfall request: the base parameters plus the request time and a
 * status code, both set by the caller before the JSON is built.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportWaterfallResult extends AdReport {
	private long adRequestTime;
	private int requestStatus;

	public AdReportWaterfallResult() {
		this.event = AdReportEnum.WATERFALL_REQUEST_RESULT;
	}

	@Override
	public JsonObject getReportJsonObject() {
		JsonObject jsonObject = getBaseParam();
		// The field names differ from the keys: adRequestTime goes out as "request_time" and
		// requestStatus as "status". Either one left unset is written from its default of zero.
		addNoNullProperty(jsonObject, "request_time", adRequestTime);
		addNoNullProperty(jsonObject, "status", requestStatus);
		return jsonObject;
	}

	public long getAdRequestTime() {
		return adRequestTime;
	}

	@Override
	public AdReportEnum getEvent() {
		return event;
	}

	public int getRequestStatus() {
		return requestStatus;
	}

	public void setAdRequestTime(long adRequestTime) {
		this.adRequestTime = adRequestTime;
	}

	@Override
	public void setEvent(AdReportEnum event) {
		this.event = event;
	}

	public void setRequestStatus(int requestStatus) {
		this.requestStatus = requestStatus;
	}
}
