package com.syvitia.android.weather.ui.main.model;

/**
 * Posted when the city pages must redraw what they show, e.g. after the temperature unit changed.
 */
public class RefreshFragmentEvent {
    public boolean refresh;

    public RefreshFragmentEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
