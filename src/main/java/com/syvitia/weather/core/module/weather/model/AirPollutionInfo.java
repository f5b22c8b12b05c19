package com.syvitia.weather.core.module.weather.model;

import java.util.List;

/**
 * The answer of /v1/weather/air: one item per forecast time.
 */
public class AirPollutionInfo {
    public List<AirPollutionItem> air;
}
