package com.syvitia.android.weather.ui.main.model;

import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;

import app.weather.WeatherUtils;

/**
 * When an hour of the forecast counts as rainy for the rain tips: a rain code with a chance of
 * rain of at least self_precipitation_probability percent.
 */
public final class MainTitleTip {
    public static final double self_precipitation_probability = 50d;

    private MainTitleTip() {
    }

    public static boolean isRain(ForecastHourlyData hour) {
        if (hour == null || hour.weather_code == null || !(hour.weather_code.value instanceof String)) {
            return false;
        }
        if (!WeatherUtils.isRainCode((String) hour.weather_code.value)) {
            return false;
        }
        return hour.precipitation_probability != null
                && hour.precipitation_probability.value instanceof Number
                && ((Number) hour.precipitation_probability.value).doubleValue() >= self_precipitation_probability;
    }
}
