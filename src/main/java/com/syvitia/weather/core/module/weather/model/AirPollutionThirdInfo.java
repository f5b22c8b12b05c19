package com.syvitia.weather.core.module.weather.model;

import java.util.List;

/**
 * Air quality forecast from the third-party source: data.forecast.daily holds per-day ranges of
 * pm25 and pm10.
 */
public class AirPollutionThirdInfo {
    public Data data;

    public static class Forecast {
        public Daily daily;
    }

    public static class Daily {
        public List<Range> pm25;
        public List<Range> pm10;
        public List<Range> o3;
    }

    public static class Range {
        public int avg;
        public String day;
        public int max;
        public int min;
    }
}
