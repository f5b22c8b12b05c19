package com.syvitia.android.weather.desk_widget.model;

/**
 * Posted when the launcher reports that a widget was pinned.
 */
public class AppWidgetAddSuccessEvent {
}
