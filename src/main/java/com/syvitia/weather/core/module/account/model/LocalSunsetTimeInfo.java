package com.syvitia.weather.core.module.account.model;

/**
 * Sunrise and sunset of one place for the day in sunsetDate, kept in memory.
 */
public class LocalSunsetTimeInfo {
    public long sunriseTime;
    public long sunsetTime;
    public String sunsetDate;
}
