package com.syvitia.weather.core.module.account.model;

/**
 * What a user has bought: the times (seconds) when ad-free use and pro end, the order's state and
 * the product.
 */
public class UserWealthInfo {
    public long ad_expire;
    public long pro_expire;
    public String pro_expire_time;
    public int order_status;
    public String item_id;
}
