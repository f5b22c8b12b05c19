/*
 * Collects the event names sent with ad reports and the two report levels. Each of the 42 name
 * strings is used by exactly one AdReportEnum entry, which pairs it with a numeric id and one of
 * the levels. AdReport.getBaseParam writes that name under the "event" key.
 */
package com.jalvator.ads.ad.statistics.model;

public class AdReportConstant {

    /**
     * The name strings are all distinct, so a received name maps back to exactly one enum entry.
     */
    public static class AdReportEvent {
        public static final String REPORT_EVENT_SESSION = "session";
        public static final String REPORT_EVENT_HEARTBEAT = "heartbeat";
        public static final String REPORT_EVENT_PING_BACK = "ping_back";
        public static final String REPORT_EVENT_AD_REVENUE = "ad_revenue";
        public static final String REPORT_EVENT_AD_AWARD = "ad_award";
        public static final String REPORT_EVENT_AD_CLICK = "ad_click";
        public static final String REPORT_EVENT_INITIALIZE = "initialize";
        public static final String REPORT_EVENT_INTERACT_LAUNCH = "interact_launch";
        public static final String REPORT_EVENT_UPDATE_CONFIG = "update_config";
        public static final String REPORT_EVENT_REGISTER = "register";
        public static final String REPORT_EVENT_CUSTOMER_CHANNEL = "customer_channel";
        public static final String REPORT_EVENT_UPDATE_VERSION = "update_version";

        public static final String REPORT_EVENT_AD_INITIALIZE = "ad_initialize";
        public static final String REPORT_EVENT_INSTANCE_REQUEST = "instance_request";
        /**
         * The constant name says STATUS while the value ends in _result; only the value reaches
         * the report.
         */
        public static final String REPORT_EVENT_INSTANCE_REQUEST_STATUS =
                "instance_request_result";
        public static final String REPORT_EVENT_WATERFALL_REQUEST = "waterfall_request";
        public static final String REPORT_EVENT_WATERFALL_REQUEST_RESULT =
                "waterfall_request_result";
        public static final String REPORT_EVENT_SHOULD_SHOW = "should_show";
        public static final String REPORT_EVENT_SHOW_REQUEST = "show_request";
        public static final String REPORT_EVENT_SHOW_RESULT = "show_result";
        public static final String REPORT_EVENT_QUERY_READY = "query_ready";
        public static final String REPORT_EVENT_QUERY_READY_RESULT = "query_ready_result";

        public static final String REPORT_EVENT_ENQUIRY_PRICE = "enquiry_price";
        public static final String REPORT_EVENT_ENQUIRY_PRICE_RESULT = "enquiry_price_result";
        public static final String REPORT_EVENT_ENQUIRY_PRICE_WIN = "enquiry_price_win";
        public static final String REPORT_EVENT_BANNER_SHOW_REFRESH = "banner_show_refresh";
        public static final String REPORT_EVENT_BANNER_FILL_REFRESH = "banner_fill_refresh";
        /**
         * Unlike the other names, this value is mixed case, so any match on the received name has
         * to use this exact spelling.
         */
        public static final String REPORT_EVENT_S2S_BID = "S2s_Bid";

        /**
         * Every name from here to the end of this class belongs to an AdReportEnum entry with
         * level LV_OTHER, in the 10003 to 10016 id range.
         */
        public static final String REPORT_EVENT_AD_BANNER_REFRESH = "ad_banner_refresh";
        public static final String REPORT_EVENT_AD_REQUEST_LIMIT = "ad_request_limit";
        public static final String REPORT_EVENT_AD_REQUEST_UPGRADE = "ad_request_upgrade";
        public static final String REPORT_EVENT_AD_REQUEST_ERR = "ad_request_err";
        public static final String REPORT_EVENT_AD_SHOW_ERR = "ad_show_err";
        public static final String REPORT_EVENT_CACHE_EXPIRE_EXCLUDE = "cache_expire_exclude";
        public static final String REPORT_EVENT_AD_EXCEPTION = "ad_exception";
        public static final String REPORT_EVENT_MANAGER_AD_SHOW = "manager_ad_show";
        /**
         * Distinct from waterfall_request and waterfall_request_result above; this one belongs to
         * AdReportEnum.AD_WATER_FALL.
         */
        public static final String REPORT_EVENT_AD_WATER_FALL = "waterfall";
        public static final String REPORT_EVENT_AD_COMPARATIVE_PRICE = "ad_comparative_price";
        public static final String REPORT_EVENT_STOP_PRELOAD = "ad_stop_preload";
        public static final String REPORT_EVENT_AD_SHOW_FAILED = "ad_show_failed";
        public static final String REPORT_EVENT_AD_IMMEDIATELY_SHOW = "ad_immediately_show";
        public static final String REPORT_EVENT_AD_DELAY_SHOW = "ad_delay_show";
    }

    /**
     * Levels stored in AdReportEnum.level: LV_IMPORTANT on the SDK flow entries and on AD_REVENUE
     * and AD_INITIALIZE, and LV_OTHER on the rest of the ad-layer entries.
     */
    public static final int LV_IMPORTANT = 0;
    public static final int LV_OTHER = 1;

}
