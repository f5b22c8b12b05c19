package com.syvitia.weather.core.module.weather.model;

/**
 * The "data" object of the third-party air quality answer: the overall AQI, the current reading of
 * each pollutant (iaqi) and the daily forecast.
 */
public class Data {
    public int aqi;
    public Iaqi iaqi;
    public AirPollutionThirdInfo.Forecast forecast;
}
