package com.syvitia.weather.core.module.weather.model.resp;

/**
 * Barometric pressure, with the value also given in hectopascals.
 */
public class ClimacellPressureInfo extends ClimacellBaseItemInfo {
    public double hpa_value;
}
