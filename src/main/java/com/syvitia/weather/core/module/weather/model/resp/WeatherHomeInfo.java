package com.syvitia.weather.core.module.weather.model.resp;

/**
 * One info tile of the home page: its icon, title, value with unit, and a short tip.
 */
public class WeatherHomeInfo {
    public String tip;
    public String num;
    public String tile;
    public String unit;
    public int resI;
}
