package com.syvitia.weather.core.module.weather.model;

/**
 * One pollutant reading: {"v": value}.
 */
public class Measurement {
    public double v;
}
