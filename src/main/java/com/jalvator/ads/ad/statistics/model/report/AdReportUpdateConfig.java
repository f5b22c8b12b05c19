/*
 * Reports a config update. Its JSON is exactly the parent's base parameters, and the constructor
 * fixes the event to UPDATE_CONFIG.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportUpdateConfig extends AdReport {

	public AdReportUpdateConfig() {
		this.event = AdReportEnum.UPDATE_CONFIG;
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
