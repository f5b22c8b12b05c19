package com.syvitia.weather.core.module.account.model;

/**
 * The answer of /enter/init: the user's id and token, and the user's wealth (pro status).
 */
public class InitInfo {
    public long user_id;
    public String token;
    public UserWealthInfo user_wealth;
}
