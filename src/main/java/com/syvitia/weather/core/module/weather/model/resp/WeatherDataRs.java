package com.syvitia.weather.core.module.weather.model.resp;

import com.google.gson.annotations.SerializedName;
import com.syvitia.weather.core.module.weather.model.ForecastDailyInfo;
import com.syvitia.weather.core.module.weather.model.ForecastHourlyInfo;

/**
 * The answer of v1/weather/data. The request's type (realtime, hourly or daily) says which part is
 * filled.
 */
public class WeatherDataRs {
    /** Sent as "currently", as in ForecastRs. */
    @SerializedName("currently")
    public CurrWeatherRs realtime;
    public ForecastHourlyInfo hourly;
    public ForecastDailyInfo daily;
}
