/*
 * Base for ad report models that are turned into JSON. The constructor stamps timestamp with the
 * current time in milliseconds. Each subclass assigns event, then builds its object by starting
 * from getBaseParam and adding its own keys through addNoNullProperty. setExtraInfo copies
 * placement context onto the report; because the defaults are -1 or an empty id, context that was
 * never set is left out of the JSON.
 */
package com.jalvator.ads.ad.statistics.model.report;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import app.ads.extra.AdExtraInfo;

import app.sdk.SdkInitializer;

public abstract class AdReport {

    public AdReportEnum event;
    public long timestamp;
    private long ruleId = -1;
    private long abtId = -1;
    private int placementAdType = -1;
    private String placementId = "";
    private int isLocal = -1;

    public AdReport() {
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Skips null values, empty strings and negative numbers, but keeps 0. The sign test uses
     * longValue(), so a double is truncated before the comparison. Example: -0.5 becomes 0
     * and is kept.
     */
    public void addNoNullProperty(JsonObject jsonObject, String key, Object value) {
        if (value == null) {
            return;
        } else if (value instanceof String) {
            // Empty strings are skipped, so a key set to "" never appears in the object.
            if (TextUtils.isEmpty((CharSequence) value)) {
                return;
            }
            jsonObject.addProperty(key, (String) value);
        } else if (value instanceof Number) {
            // 不传这个
            if (((Number) value).longValue() < 0) {
                return;
            }
            jsonObject.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            jsonObject.addProperty(key, (Boolean) value);
        } else if (value instanceof Character) {
            if (TextUtils.isEmpty(value.toString())) {
                return;
            }
            jsonObject.addProperty(key, (Character) value);
        } else if (value instanceof JsonElement) {
            jsonObject.add(key, (JsonElement) value);
        } else {
            jsonObject.addProperty(key, value.toString());
        }
    }

    /**
     * Takes the text after the last underscore, or the whole string when there is no underscore,
     * and parses it as an int. Examples: "banner_12" gives 12, "abc" and "x_" give -1, and "a_-5"
     * gives -5, which getBaseParam then drops as negative.
     */
    public int formatPlacementId(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return -1;
        }
        String idStr = placementId.substring(placementId.lastIndexOf("_") + 1);
        try {
            return Integer.parseInt(idStr);
        } catch (Exception e) {
        }
        return -1;
    }

    public JsonObject getBaseParam() {
        JsonObject jsonObject = new JsonObject();

        // event and ad_app_id go through addProperty directly, so a missing event or SDK config is
        // sent as JSON null instead of being omitted like the keys below.
        jsonObject.addProperty("event", this.event != null ? this.event.getEventName() : null);
        jsonObject.addProperty("timestamp", timestamp);
        jsonObject.addProperty("ad_app_id", SdkInitializer.getInstance()
                .sdkConfig != null ? SdkInitializer.getInstance()
                .sdkConfig.getAppId() : null);

        // Values of 0 are still sent; only the -1 defaults or other negatives are skipped.
        addNoNullProperty(jsonObject,"rule_id",ruleId);
        addNoNullProperty(jsonObject,"abt_id",abtId);
        addNoNullProperty(jsonObject,"placement_ad_type",placementAdType);
        addNoNullProperty(jsonObject,"local_config",isLocal);
        // The report carries the parsed numeric suffix, not the placement id string itself.
        addNoNullProperty(jsonObject,"placement_id",formatPlacementId(placementId));

        return jsonObject;
    }

    public abstract JsonObject getReportJsonObject();

    /**
     * A null argument leaves the current values. Otherwise all five fields are overwritten, and a
     * null placementId there results in placement_id being skipped, because formatPlacementId
     * returns -1.
     */
    public final void setExtraInfo(AdExtraInfo extraInfo) {
        if (extraInfo != null) {
            this.ruleId = extraInfo.ruleId;
            this.abtId = extraInfo.abtId;
            this.placementAdType = extraInfo.adType;
            this.isLocal = extraInfo.isLocal;
            this.placementId = extraInfo.placementId;
        }
    }

    public long getAbtId() {
        return abtId;
    }

    public AdReportEnum getEvent() {
        return event;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public int getPlacementAdType() {
        return placementAdType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public long getRuleId() {
        return ruleId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAbtId(long abtId) {
        this.abtId = abtId;
    }

    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public void setPlacementAdType(int placementAdType) {
        this.placementAdType = placementAdType;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
