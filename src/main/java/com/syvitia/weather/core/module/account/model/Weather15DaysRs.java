package com.syvitia.weather.core.module.account.model;

import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to fifteen days of daily forecast for a place.
 */
public class Weather15DaysRs {
    public List<ForecastDailyData> list = new ArrayList<>();
}
