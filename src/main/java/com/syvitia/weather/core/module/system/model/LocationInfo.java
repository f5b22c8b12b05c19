package com.syvitia.weather.core.module.system.model;

import android.location.Location;

/**
 * A located position, with the address parts the geocoder found for it.
 */
public class LocationInfo {
    public double fLatitude;
    public double fLongitude;
    public String countryCode;
    public String province;
    public String subAdminArea;
    public String city;
    public String locality;

    public LocationInfo(Location location) {
        if (location != null) {
            fLatitude = location.getLatitude();
            fLongitude = location.getLongitude();
        }
    }
}
