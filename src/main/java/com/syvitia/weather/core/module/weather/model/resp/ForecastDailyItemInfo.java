package com.syvitia.weather.core.module.weather.model.resp;

/**
 * One end of a day's range: the first item of a daily list holds the minimum, the second the maximum.
 */
public class ForecastDailyItemInfo {
    public ClimacellBaseItemInfo min;
    public ClimacellBaseItemInfo max;
}
