package com.syvitia.android.weather.ui.main.model;

/**
 * Posted after a purchase so that the weather map adds the cities the premium state allows.
 */
public class WeatherMapCityAddEvent {
}
