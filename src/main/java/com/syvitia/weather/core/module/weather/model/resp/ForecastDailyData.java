package com.syvitia.weather.core.module.weather.model.resp;

import java.util.List;

/**
 * One day of a forecast. temp and wind_speed are two-item lists: [0] holds min, [1] holds max.
 * observation_time's value is the day as "yyyy-MM-dd".
 */
public class ForecastDailyData {
    public List<ForecastDailyItemInfo> temp;
    public List<ForecastDailyItemInfo> wind_speed;
    public ClimacellBaseItemInfo qpf;
    public ClimacellBaseItemInfo precipitation_probability;
    public ClimacellBaseItemInfo weather_code;
    public String weather_icon;
    public ClimacellBaseItemInfo observation_time;
    public ClimacellBaseItemInfo sunrise;
    public ClimacellBaseItemInfo sunset;
    public ClimacellBaseItemInfo sunrise_local;
    public ClimacellBaseItemInfo sunset_local;
}
