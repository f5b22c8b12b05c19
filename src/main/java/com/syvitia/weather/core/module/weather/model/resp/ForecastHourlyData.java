package com.syvitia.weather.core.module.weather.model.resp;

/**
 * One hour of a forecast. notifyId and adInfoIndex are set by the app, not the server.
 */
public class ForecastHourlyData {
    public ClimacellBaseItemInfo temp;
    public ClimacellBaseItemInfo feels_like;
    public ClimacellBaseItemInfo humidity;
    public ClimacellBaseItemInfo uv_index;
    public ClimacellBaseItemInfo wind_speed;
    public ClimacellBaseItemInfo wind_direction;
    public ClimacellBaseItemInfo precipitation_probability;
    public ClimacellBaseItemInfo weather_code;
    public String weather_icon;
    public ClimacellBaseItemInfo observation_time;
    public int notifyId;
    public int adInfoIndex;
}
