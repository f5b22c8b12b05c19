package com.syvitia.weather.core.module.account.model;

/**
 * Colours of a widget style as "#aarrggbb" strings: t1 to t4 for text from strongest to faintest,
 * c1 for the background ("" keeps the weather art).
 */
public class WidgetColor {
    public String t1;
    public String t2;
    public String t3;
    public String t4;
    public String c1;
}
