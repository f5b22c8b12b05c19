package com.syvitia.weather.core.module.model;

/**
 * A product the user can buy: its store id, free trial days and price; gpPrice is the price text
 * the store shows, filled in by the app.
 */
public class PayItem {
    public String item_id;
    public int trial_day;
    public float one_month_price;
    public String gpPrice;
}
