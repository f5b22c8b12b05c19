package com.syvitia.weather.core.module.weather.model;

/**
 * Current reading of each pollutant, keyed by its name in the "iaqi" object.
 */
public class Iaqi {
    public Measurement pm25;
    public Measurement pm10;
    public Measurement o3;
    public Measurement no2;
    public Measurement so2;
    public Measurement co;
}
