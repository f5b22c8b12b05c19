package com.syvitia.android.weather.desk_widget.model;

/**
 * Posted when a widget skin pack has been downloaded and unzipped.
 */
public class WidgetRecommendDownloadedEvent {
}
