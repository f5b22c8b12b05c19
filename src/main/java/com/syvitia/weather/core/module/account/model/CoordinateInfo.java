/*
 * A city's latitude and longitude as floats.
 */
package com.syvitia.weather.core.module.account.model;

public class CoordinateInfo {
    public float lat;
    public float lon;
}
