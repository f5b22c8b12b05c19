/*
 * Reports a waterfall request. It adds nothing to the parent's base parameters, and the
 * constructor fixes the event to WATERFALL_REQUEST.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportWaterfallRequest extends AdReport {

	public AdReportWaterfallRequest() {
		this.event = AdReportEnum.WATERFALL_REQUEST;
	}

	@Override
	public AdReportEnum getEvent() {
		return event;
	}

	@Override
	public JsonObject getReportJsonObject() {
		return getBaseParam();
	}

	@Override
	public void setEvent(AdReportEnum event) {
		this.event = event;
	}
}
