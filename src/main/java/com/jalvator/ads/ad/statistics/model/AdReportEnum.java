/*
 * Gives each report event a level, a numeric id and the name string from
 * AdReportConstant.AdReportEvent. Ids 20001 to 20025 are SDK flow events, and all of them are
 * LV_IMPORTANT. Ids 10001 to 10017 are ad-layer events, of which only AD_REVENUE and AD_INITIALIZE
 * are LV_IMPORTANT. Each report subclass picks one entry in its constructor, and
 * AdReport.getBaseParam sends getEventName() as the event field.
 */
package com.jalvator.ads.ad.statistics.model;

/**
 * Entries are declared with the 2xxxx block first, so ordinal() and values() follow declaration
 * order, not eventId: INITIALIZE has ordinal 0 and AD_REVENUE has ordinal 25.
 */
public enum AdReportEnum {

    /*-------------------SDK 数据流程上报start---------------------*/
    INITIALIZE(AdReportConstant.LV_IMPORTANT, 20001, AdReportConstant.AdReportEvent.REPORT_EVENT_INITIALIZE),
    HEARTBEAT(AdReportConstant.LV_IMPORTANT, 20002, AdReportConstant.AdReportEvent.REPORT_EVENT_HEARTBEAT), 
    INTERACT_LAUNCH(AdReportConstant.LV_IMPORTANT, 20003, AdReportConstant.AdReportEvent.REPORT_EVENT_INTERACT_LAUNCH), 
    UPDATE_CONFIG(AdReportConstant.LV_IMPORTANT, 20004, AdReportConstant.AdReportEvent.REPORT_EVENT_UPDATE_CONFIG), 
    REGISTER(AdReportConstant.LV_IMPORTANT, 20005, AdReportConstant.AdReportEvent.REPORT_EVENT_REGISTER), 
    CUSTOMER_CHANNEL(AdReportConstant.LV_IMPORTANT, 20006, AdReportConstant.AdReportEvent.REPORT_EVENT_CUSTOMER_CHANNEL), 
    UPDATE_VERSION(AdReportConstant.LV_IMPORTANT, 20007, AdReportConstant.AdReportEvent.REPORT_EVENT_UPDATE_VERSION), 
    INSTANCE_REQUEST(AdReportConstant.LV_IMPORTANT, 20008, AdReportConstant.AdReportEvent.REPORT_EVENT_INSTANCE_REQUEST), 
    /**
     * Its name string is instance_request_result, not instance_request_status.
     */
    INSTANCE_REQUEST_STATUS(AdReportConstant.LV_IMPORTANT, 20009, AdReportConstant.AdReportEvent.REPORT_EVENT_INSTANCE_REQUEST_STATUS), 
    WATERFALL_REQUEST(AdReportConstant.LV_IMPORTANT, 20010, AdReportConstant.AdReportEvent.REPORT_EVENT_WATERFALL_REQUEST), 
    WATERFALL_REQUEST_RESULT(AdReportConstant.LV_IMPORTANT, 20011, AdReportConstant.AdReportEvent.REPORT_EVENT_WATERFALL_REQUEST_RESULT), 
    SHOULD_SHOW(AdReportConstant.LV_IMPORTANT, 20012, AdReportConstant.AdReportEvent.REPORT_EVENT_SHOULD_SHOW), 
    SHOW_REQUEST(AdReportConstant.LV_IMPORTANT, 20013, AdReportConstant.AdReportEvent.REPORT_EVENT_SHOW_REQUEST), 
    SHOW_RESULT(AdReportConstant.LV_IMPORTANT, 20014, AdReportConstant.AdReportEvent.REPORT_EVENT_SHOW_RESULT), 
    AD_CLICK(AdReportConstant.LV_IMPORTANT, 20015, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_CLICK), 
    QUERY_READY(AdReportConstant.LV_IMPORTANT, 20016, AdReportConstant.AdReportEvent.REPORT_EVENT_QUERY_READY), 
    QUERY_READY_RESULT(AdReportConstant.LV_IMPORTANT, 20017, AdReportConstant.AdReportEvent.REPORT_EVENT_QUERY_READY_RESULT), 
    /**
     * AdReportAdAward sets this entry in its constructor.
     */
    AD_AWARD(AdReportConstant.LV_IMPORTANT, 20018, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_AWARD), 
    ENQUIRY_PRICE(AdReportConstant.LV_IMPORTANT, 20019, AdReportConstant.AdReportEvent.REPORT_EVENT_ENQUIRY_PRICE), 
    ENQUIRY_PRICE_RESULT(AdReportConstant.LV_IMPORTANT, 20020, AdReportConstant.AdReportEvent.REPORT_EVENT_ENQUIRY_PRICE_RESULT), 
    ENQUIRY_PRICE_WIN(AdReportConstant.LV_IMPORTANT, 20021, AdReportConstant.AdReportEvent.REPORT_EVENT_ENQUIRY_PRICE_WIN),
    SESSION(AdReportConstant.LV_IMPORTANT, 20022, AdReportConstant.AdReportEvent.REPORT_EVENT_SESSION),
    /*** ping_back ***/
    PING_BACK(AdReportConstant.LV_IMPORTANT, 20023, AdReportConstant.AdReportEvent.REPORT_EVENT_PING_BACK),
    /*** banner ****/
    BANNER_SHOW_REFRESH(AdReportConstant.LV_IMPORTANT, 20024, AdReportConstant.AdReportEvent.REPORT_EVENT_BANNER_SHOW_REFRESH),
    /**
     * AdReportAdBannerFillRefresh uses this entry, so its reports go out as banner_fill_refresh
     * with level LV_IMPORTANT.
     */
    BANNER_FILL_REFRESH(AdReportConstant.LV_IMPORTANT, 20025, AdReportConstant.AdReportEvent.REPORT_EVENT_BANNER_FILL_REFRESH),

    /*-----------------广告层数据上报start-------------------*/
    AD_REVENUE(AdReportConstant.LV_IMPORTANT, 10001, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_REVENUE), 
    /**
     * AD_INITIALIZE is the last LV_IMPORTANT entry; every entry after it, S2S_BID included, is
     * LV_OTHER.
     */
    AD_INITIALIZE(AdReportConstant.LV_IMPORTANT, 10002, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_INITIALIZE),
    /**
     * Used by AdReportAdBannerRefresh; it is a different event from BANNER_SHOW_REFRESH and
     * BANNER_FILL_REFRESH, with its own id 10003, its own name and the lower level.
     */
    AD_BANNER_REFRESH(AdReportConstant.LV_OTHER, 10003, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_BANNER_REFRESH),
    AD_REQUEST_LIMIT(AdReportConstant.LV_OTHER, 10004, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_REQUEST_LIMIT),
    AD_REQUEST_UPGRADE(AdReportConstant.LV_OTHER, 10005, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_REQUEST_UPGRADE),
    AD_REQUEST_ERR(AdReportConstant.LV_OTHER, 10006, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_REQUEST_ERR),
    AD_SHOW_ERR(AdReportConstant.LV_OTHER, 10007, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_SHOW_ERR),
    CACHE_EXPIRE_EXCLUDE(AdReportConstant.LV_OTHER, 10008, AdReportConstant.AdReportEvent.REPORT_EVENT_CACHE_EXPIRE_EXCLUDE),
    AD_EXCEPTION(AdReportConstant.LV_OTHER, 10009, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_EXCEPTION),
    MANAGER_AD_SHOW(AdReportConstant.LV_OTHER, 10010, AdReportConstant.AdReportEvent.REPORT_EVENT_MANAGER_AD_SHOW),
    AD_WATER_FALL(AdReportConstant.LV_OTHER, 10011, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_WATER_FALL),
    AD_COMPARATIVE_PRICE(AdReportConstant.LV_OTHER, 10012, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_COMPARATIVE_PRICE),
    /**
     * Its name string is ad_stop_preload, with a prefix the constant name lacks.
     */
    STOP_PRELOAD(AdReportConstant.LV_OTHER, 10013, AdReportConstant.AdReportEvent.REPORT_EVENT_STOP_PRELOAD),
    AD_SHOW_FAILED(AdReportConstant.LV_OTHER, 10014, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_SHOW_FAILED),
    AD_IMMEDIATELY_SHOW(AdReportConstant.LV_OTHER, 10015, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_IMMEDIATELY_SHOW),
    /**
     * The next entry, S2S_BID with id 10017, carries the mixed-case name S2s_Bid.
     */
    AD_DELAY_SHOW(AdReportConstant.LV_OTHER, 10016, AdReportConstant.AdReportEvent.REPORT_EVENT_AD_DELAY_SHOW),
    /* S2S bid */
    S2S_BID(AdReportConstant.LV_OTHER, 10017, AdReportConstant.AdReportEvent.REPORT_EVENT_S2S_BID),
    /*-----------------广告层数据上报end-------------------*/;
    /**
     * 0 for LV_IMPORTANT and 1 for LV_OTHER; no entry uses any other value.
     */
    private final int level;
    /**
     * Unique across all 42 entries, since the two id ranges do not overlap and each is numbered
     * without repeats.
     */
    private final int eventId;
    /**
     * The string getBaseParam writes under the "event" key.
     */
    private final String eventName;

    /**
     * Enum constructors run once per entry when the class loads, and the fields are final, so
     * these three values never change afterwards.
     */
    AdReportEnum(int level, int eventId, String eventName) {
        this.level = level;
        this.eventId = eventId;
        this.eventName = eventName;
    }

    /**
     * Not written by AdReport.getBaseParam, which sends only the name.
     */
    public int getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public int getLevel() {
        return level;
    }
}
