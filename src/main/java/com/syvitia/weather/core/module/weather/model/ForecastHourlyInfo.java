/*
 * Holds an hourly forecast's hours, as ForecastHourlyData items, in a list that starts empty.
 */
package com.syvitia.weather.core.module.weather.model;

import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;

import java.util.ArrayList;
import java.util.List;

public class ForecastHourlyInfo {
    public List<ForecastHourlyData> list = new ArrayList<>();
}
