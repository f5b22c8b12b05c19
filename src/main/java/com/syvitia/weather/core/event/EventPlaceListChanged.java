package com.syvitia.weather.core.event;

/**
 * Posted on the app's event bus when the current place or the list of places changes.
 */
public class EventPlaceListChanged {
}
