/*
 * The alert list of a place; list starts empty rather than null.
 */
package com.syvitia.weather.core.module.account.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather alerts in force at a place.
 */
public class AlertHeadlinesInfo {
    public List<AlertHeadline> list = new ArrayList<>();

    /**
     * One alert: its text, description, severity and the times it starts and stops.
     */
    public static class AlertHeadline {
        public String headline_text;
        public String event_description;
        public String severity;
        public long effective_time;
        public long expire_time;
    }
}
