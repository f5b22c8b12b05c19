package com.syvitia.weather.core.listener;

/**
 * The listener type of the weather module. The module calls none of its listeners yet, so the type
 * declares no callback.
 */
public interface WeatherJNIListener {
}
