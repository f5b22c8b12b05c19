/*
 * Holds a daily forecast's days, as ForecastDailyData items, in a list that starts empty.
 */
package com.syvitia.weather.core.module.weather.model;

import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;

import java.util.ArrayList;
import java.util.List;

public class ForecastDailyInfo {
    public List<ForecastDailyData> list = new ArrayList<>();
}
