package com.syvitia.android.weather.ui.main.model;

import com.syvitia.weather.core.module.model.PlaceItem;

/**
 * Posted when the weather shown behind a place changes (a new reading, the background animation
 * switched back on, or a pick in the background tester): the place, its weather code, the Accu
 * icon code, the wind speed, and the times that decide day or night.
 */
public class WeatherTypeEvent {
    public PlaceItem placeItem;
    public String weatherType;
    public int accuCode;
    public double windSpeed;
    public long sunriseTime;
    public long sunsetTime;
    public long currentTime = System.currentTimeMillis();

    public WeatherTypeEvent(PlaceItem placeItem, String weatherType, int accuCode, double windSpeed) {
        this.placeItem = placeItem;
        this.weatherType = weatherType;
        this.accuCode = accuCode;
        this.windSpeed = windSpeed;
    }

    /** The icon as the weather reading carries it: the Accu code as text. */
    public WeatherTypeEvent(PlaceItem placeItem, String weatherType, String icon, double windSpeed) {
        this(placeItem, weatherType, parseCode(icon), windSpeed);
    }

    private static int parseCode(String icon) {
        try {
            return icon == null ? 0 : Integer.parseInt(icon.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
