package com.syvitia.weather.core.module.account.model;

/**
 * One downloadable widget style: its id, version and the zip to fetch.
 */
public class AppWidgetResourceInfo {
    public int id;
    public String name;
    public int version;
    public String url;
    public String md5;
}
