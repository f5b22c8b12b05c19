package com.syvitia.weather.core.module.earthquake.model;

/**
 * An earthquake pushed for the current place: its id, its distance from the place in km (as
 * text), the nearby city, the magnitude and the title.
 */
public class EarthPushData {
    public String id;
    public String distance;
    public String city;
    public double mag;
    public String title;
}
