/*
 * Describes a failure during ad handling, with platform, placement, uuid, error code and message,
 * position, stack trace, ad type and instance id, and serialises it onto the base parameters. It
 * keeps its own placementId field and overrides the placement getter and setter, so code that
 * reaches them through an AdReport reference works on this field. getReportJsonObject needs uuid
 * to be set, since it calls toString on it.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportAdException extends AdReport {

    // 广告平台
    private int adPlatform;

    // 广告位id
    private String placementId;

    // UUID
    private UUID uuid;

    // 异常信息
    private String errorMsg;

    // 错误代码
    private int errorCode;

    // 广告异常位置信息
    private String errorPosition;

    // 广告异常堆栈
    private String stack;

    // 广告类型
    private int adType;

    // 广告ID
    private long instanceId;

    public AdReportAdException() {
        setEvent(AdReportEnum.AD_EXCEPTION);
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    /**
     * Because of the override, any call to getPlacementId on this object, including one made
     * through an AdReport reference, returns this class's field.
     */
    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorPosition() {
        return errorPosition;
    }

    public void setErrorPosition(String errorPosition) {
        this.errorPosition = errorPosition;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "ad_platform", adPlatform);
        // toString is called directly, so a report built without setUuid throws a
        // NullPointerException here.
        addNoNullProperty(jsonObject, "uuid", uuid.toString());
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        // The placement goes out under ad_placement_id, read from this class's own field.
        addNoNullProperty(jsonObject, "ad_placement_id", placementId);
        addNoNullProperty(jsonObject, "error_code", errorCode);
        addNoNullProperty(jsonObject, "error_msg", errorMsg);
        addNoNullProperty(jsonObject, "error_position", errorPosition);
        // stack is a String field, so the caller must turn a stack trace into text before calling
        // setStack.
        addNoNullProperty(jsonObject, "stack", stack);
        addNoNullProperty(jsonObject, "ad_type", adType);
        return jsonObject;
    }
}
