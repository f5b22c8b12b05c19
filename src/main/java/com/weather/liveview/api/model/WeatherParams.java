/*
 * Carries the inputs of WeatherLiveView.apiUpdateWeather, which reads each getter once per call to
 * build the renderer's day cycle, wind and fold settings. Every field has a default, so a fresh
 * instance shows no animation (EMPTY) with a light west wind. Setters store their values as given.
 */
package com.weather.liveview.api.model;

/**
 * What the live background should show: the weather, the wind, and the current, sunrise and
 * sunset times as minutes since midnight (0..1439). Sunrise and sunset start at 06:00 and 18:00.
 */
public class WeatherParams {
    private WeatherType weatherType = WeatherType.EMPTY;
    private WindSpeed windSpeed = WindSpeed.LIGHT;
    private WindDirection windDirection = WindDirection.WEST;
    /**
     * 720 minutes is 12:00, between the default sunrise (360) and sunset (1080), so the default
     * time is daytime.
     */
    private int curMinutesInDay = 720;
    private int sunriseMinutesInDay = 360;
    private int sunsetMinutesInDay = 1080;

    public WeatherType getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(WeatherType weatherType) {
        this.weatherType = weatherType;
    }

    public WindSpeed getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(WindSpeed windSpeed) {
        this.windSpeed = windSpeed;
    }

    public WindDirection getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(WindDirection windDirection) {
        this.windDirection = windDirection;
    }

    public int getCurMinutesInDay() {
        return curMinutesInDay;
    }

    public void setCurMinutesInDay(int curMinutesInDay) {
        this.curMinutesInDay = curMinutesInDay;
    }

    public int getSunriseMinutesInDay() {
        return sunriseMinutesInDay;
    }

    public int getSunsetMinutesInDay() {
        return sunsetMinutesInDay;
    }

    /**
     * Sunrise and sunset are set as a pair, e.g. (330, 1170) for 05:30 and 19:30.
     */
    public void setSunriseAndSunsetMinutesInDay(int sunriseMinutesInDay, int sunsetMinutesInDay) {
        this.sunriseMinutesInDay = sunriseMinutesInDay;
        this.sunsetMinutesInDay = sunsetMinutesInDay;
    }
}
