/*
 * Each reading is a ClimacellBaseItemInfo whose value may be a number or text, so callers convert
 * it themselves; only pressure also carries hectopascals, and the icon is a plain string.
 */
package com.syvitia.weather.core.module.weather.model.resp;

/**
 * The weather now at a place.
 */
public class CurrWeatherRs {
    public ClimacellBaseItemInfo temp;
    public ClimacellBaseItemInfo feels_like;
    public ClimacellBaseItemInfo humidity;
    public ClimacellBaseItemInfo dewpoint;
    public ClimacellBaseItemInfo visibility;
    public ClimacellBaseItemInfo wind_speed;
    public ClimacellBaseItemInfo wind_direction;
    public ClimacellBaseItemInfo uvi;
    public ClimacellBaseItemInfo weather_code;
    public ClimacellBaseItemInfo observation_time;
    public ClimacellPressureInfo baro_pressure;
    public String weather_icon;
}
