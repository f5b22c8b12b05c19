package com.syvitia.weather.core.module.account.model;

/**
 * A city as the search and location endpoints return it. distance is in kilometres from the point
 * asked about.
 */
public class CityDetailInfo {
    public int id;
    public String name;
    public String country;
    public String province;
    public String admin_area_name;
    public String postal_code;
    public String timezone;
    public CoordinateInfo coord;
    public double distance;
    public boolean isLocSelect;
}
