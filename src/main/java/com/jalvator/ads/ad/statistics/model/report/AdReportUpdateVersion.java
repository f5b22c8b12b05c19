/*
 * Reports a version update. Its JSON is exactly the parent's base parameters, and the constructor
 * fixes the event to UPDATE_VERSION.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportUpdateVersion extends AdReport {

	public AdReportUpdateVersion() {
		this.event = AdReportEnum.UPDATE_VERSION;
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
