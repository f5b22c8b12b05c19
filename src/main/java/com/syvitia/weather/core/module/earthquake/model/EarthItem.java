package com.syvitia.weather.core.module.earthquake.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One earthquake: its id, magnitude, title and time (ms), and where it was: coordinates are
 * longitude, latitude and depth (km), in that order.
 */
public class EarthItem {
    public String id;
    public Properties properties = new Properties();
    public Geometry geometry = new Geometry();

    public static class Properties {
        public double mag;
        public String title;
        public long time;
    }

    public static class Geometry {
        public List<Double> coordinates = new ArrayList<>();
    }
}
