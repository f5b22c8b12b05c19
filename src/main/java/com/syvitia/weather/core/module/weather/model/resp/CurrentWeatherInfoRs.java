package com.syvitia.weather.core.module.weather.model.resp;

/**
 * The weather now for a place id, as asked by WeatherModule.getCurrWeatherInfo.
 */
public class CurrentWeatherInfoRs {
    public long id;
    public CurrWeatherRs realtime;
}
