package com.syvitia.weather.core.module.weather.model.resp;

/**
 * One measured quantity of a weather answer: its value (a number, or text such as a weather code or
 * a time) and its units.
 */
public class ClimacellBaseItemInfo {
    public Object value;
    public String units;
}
