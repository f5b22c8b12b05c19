package com.syvitia.weather.core.module.account.model;

/**
 * One widget colour style: its id (-1 and -2 are the built-in ones) and its colours.
 */
public class WidgetInfo {
    public int id;
    public WidgetColor color;
}
