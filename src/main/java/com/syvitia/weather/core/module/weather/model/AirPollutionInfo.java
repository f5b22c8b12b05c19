package com.syvitia.weather.core.module.weather.model;

import java.util.List;

/**
 * The answer of /v1/weather/air: one item per forecast time, and the place's current index with
 * its daily forecast (the data AirPollutionThirdInfo keeps).
 */
public class AirPollutionInfo {
    public List<AirPollutionItem> air;
    public Data data;
}
