package com.syvitia.android.weather.ui.main.model;

/**
 * Posted when the drawer's widgets entry is tapped.
 */
public class AppWidgetClickEvent {
}
