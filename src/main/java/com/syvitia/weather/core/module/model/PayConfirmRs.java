package com.syvitia.weather.core.module.model;

import com.syvitia.weather.core.module.account.model.UserWealthInfo;

/**
 * The answer of /pay/check: the user's wealth after the purchase was checked.
 */
public class PayConfirmRs {
    public UserWealthInfo user_wealth;
}
