package com.syvitia.weather.core.module.weather.model;

import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;

/**
 * A place's forecast as the app caches it: the weather now, by the hour and by the day.
 */
public class ForecastRs {
    public CurrWeatherRs currently;
    public ForecastHourlyInfo hourly;
    public ForecastDailyInfo daily;
}
