package com.syvitia.weather.core.module.system.model;

/**
 * A country from the bundled countries list: its name and region code (e.g. "US").
 */
public class Country {
    public String name;
    public String region;
}
