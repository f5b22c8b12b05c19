package com.syvitia.weather.core.module.system.model;

/**
 * A daily weather reminder: its time as "hour,minute" and isSHow, the flag its callers test to
 * decide whether that reminder is announced.
 */
public class RemindInfo {
    public String time;
    public boolean isSHow;
}
