/*
 * Maps the app's weather conditions onto the renderer's smaller set of type codes;
 * apiUpdateWeather passes a constant's code to doWeatherUpdateAnim. Several constants share a
 * code, so the background draws them alike: MOSTLY_CLOUDY and CLOUDY, FOG and FOG_LIGHT, DRIZZLE
 * and RAIN_LIGHT, both thunderstorms, and FLURRIES, SNOW_LIGHT and ICE.
 */
package com.weather.liveview.api.model;

import weather.WeatherTypes;

/**
 * Weathers the live background can show, each with the renderer's type code. EMPTY hides the
 * animation.
 */
public enum WeatherType {
    EMPTY(WeatherTypes.EMPTY),
    CLEAR(WeatherTypes.CLEAR),
    MOSTLY_CLEAR(WeatherTypes.MOSTLY_CLEAR),
    PARTLY_CLEAR(WeatherTypes.PARTLY_CLEAR),
    PARTLY_CLOUDY(WeatherTypes.PARTLY_CLOUDY),
    MOSTLY_CLOUDY(WeatherTypes.CLOUDY),
    CLOUDY(WeatherTypes.CLOUDY),
    FOG(WeatherTypes.FOG),
    FOG_LIGHT(WeatherTypes.FOG),
    MOSTLY_CLEAR_FOG(WeatherTypes.CLEARING_FOG),
    DRIZZLE(WeatherTypes.RAIN_LIGHT),
    RAIN_LIGHT(WeatherTypes.RAIN_LIGHT),
    RAIN(WeatherTypes.RAIN),
    RAIN_HEAVY(WeatherTypes.RAIN_HEAVY),
    PARTLY_CLOUDY_SHOWERS_LIGHT(WeatherTypes.SHOWERS_LIGHT),
    /**
     * This constant and CLOUDY_SNOW2 map to the renderer's FOLDED type codes rather than the plain
     * ones their neighbours use.
     */
    PARTLY_CLOUDY_SHOWERS2_LIGHT(WeatherTypes.SHOWERS_LIGHT_FOLDED),
    PARTLY_CLOUDY_SHOWERS(WeatherTypes.SHOWERS),
    CLOUDY_SHOWERS(WeatherTypes.CLOUDY_SHOWERS),
    MOSTLY_CLEAR_SHOWERS2_LIGHT(WeatherTypes.SUNNY_SHOWERS),
    TSTORM(WeatherTypes.THUNDERSTORM),
    PARTLY_CLOUDY_TSTORM(WeatherTypes.THUNDERSTORM),
    FLURRIES(WeatherTypes.SNOW_LIGHT),
    SNOW_LIGHT(WeatherTypes.SNOW_LIGHT),
    SNOW(WeatherTypes.SNOW),
    SNOW_HEAVY(WeatherTypes.SNOW_HEAVY),
    CLOUDY_SNOW(WeatherTypes.CLOUDY_SNOW),
    CLOUDY_SNOW2(WeatherTypes.CLOUDY_SNOW_FOLDED),
    /**
     * Freezing drizzle, light freezing rain and ice pellets all draw as SLEET, while heavy ice
     * pellets share FREEZING_RAIN_HEAVY with heavy freezing rain.
     */
    FREEZING_DRIZZLE(WeatherTypes.SLEET),
    FREEZING_RAIN_LIGHT(WeatherTypes.SLEET),
    FREEZING_RAIN(WeatherTypes.FREEZING_RAIN),
    FREEZING_RAIN_HEAVY(WeatherTypes.FREEZING_RAIN_HEAVY),
    ICE_PELLETS(WeatherTypes.SLEET),
    ICE_PELLETS_HEAVY(WeatherTypes.FREEZING_RAIN_HEAVY),
    ICE(WeatherTypes.SNOW_LIGHT),
    COLD(WeatherTypes.STORM),
    DUST(WeatherTypes.SAND_DUST),
    WINDY(WeatherTypes.WINDY);

    /**
     * The renderer's weather type code (WeatherTypes).
     */
    public final int code;

    WeatherType(int code) {
        this.code = code;
    }
}
