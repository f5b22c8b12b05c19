package com.syvitia.weather.core.module.weather.model;

/**
 * Air quality at one time (dt in seconds since the epoch).
 */
public class AirPollutionItem {
    public long dt;
    public Components components;

    /** Concentrations in micrograms per cubic metre. */
    public static class Components {
        public double co;
        public double no;
        public double no2;
        public double o3;
        public double so2;
        public double pm2_5;
        public double pm10;
        public double nh3;
    }
}
