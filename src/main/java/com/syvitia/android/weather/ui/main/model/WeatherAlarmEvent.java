package com.syvitia.android.weather.ui.main.model;

import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;

/**
 * The weather alerts loaded for one place: the place id and its alert headlines.
 */
public class WeatherAlarmEvent {
    public long id;
    public AlertHeadlinesInfo mLine;

    public WeatherAlarmEvent(long id, AlertHeadlinesInfo mLine) {
        this.id = id;
        this.mLine = mLine;
    }
}
