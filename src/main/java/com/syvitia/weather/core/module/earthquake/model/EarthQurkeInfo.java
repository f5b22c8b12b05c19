package com.syvitia.weather.core.module.earthquake.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent earthquakes as the backend sends them (/earthquake/list, a GeoJSON feature collection).
 */
public class EarthQurkeInfo {
    public List<EarthItem> features = new ArrayList<>();
}
