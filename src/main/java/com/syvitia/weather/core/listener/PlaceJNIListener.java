package com.syvitia.weather.core.listener;

/**
 * Told when the current place changes.
 */
public interface PlaceJNIListener {
    void onPlaceChanged();
}
