package com.syvitia.weather.core.module.weather.model;

/**
 * A storm found near the current place at the last hurricane check: its name, key and type, its
 * distance from the place (km) and the place's notification icon. The next check compares with
 * these to tell approaching and leaving storms.
 */
public class NatificationHurricaneCache {
    public String name;
    public String key;
    public String type;
    public double distans;
    public int degreeResId;

    public NatificationHurricaneCache(String name, String key, String type, double distans, int degreeResId) {
        this.name = name;
        this.key = key;
        this.type = type;
        this.distans = distans;
        this.degreeResId = degreeResId;
    }
}
