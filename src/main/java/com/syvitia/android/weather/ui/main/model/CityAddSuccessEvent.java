package com.syvitia.android.weather.ui.main.model;

/**
 * Posted when the saved places changed (a place added or deleted).
 */
public final class CityAddSuccessEvent {
}
