package com.syvitia.weather.core.module.account.model;

/**
 * What the server records a user has bought: ad_expire and pro_expire are 1 while ad-free use and
 * pro are active (ad_expire 2: a consumable ad-free purchase), pro_expire_time is when pro ends
 * (seconds), with the order's state and the product.
 */
public class UserWealthInfo {
    public int ad_expire;
    public int pro_expire;
    public long pro_expire_time;
    public int order_status;
    public String item_id;
}
