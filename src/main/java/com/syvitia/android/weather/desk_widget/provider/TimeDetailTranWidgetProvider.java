/*
 * Refreshes every instance of the transparent time-detail widget. Any broadcast reaches onUpdate
 * with no ids, which then asks the manager for this provider's ids. Each id gets a
 * WeatherWidgetContent that loads through a GridWidgetUpdater for that id.
 */
package com.syvitia.android.weather.desk_widget.provider;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.widget.WeatherWidgetContent;

import app.widget2.GridWidgetUpdater;
import app.widget2.BaseWidgetProvider;

/**
 * time detail tran widget provider
 */
public class TimeDetailTranWidgetProvider extends BaseWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Base handling first; then every broadcast, whatever its action, causes a full refresh.
        super.onReceive(context, intent);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        onUpdate(context, manager, null);
    }

    @Override
    public final void onUpdate(Context mApplicationContext, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(mApplicationContext, appWidgetManager, appWidgetIds);
        // Null ids, as onReceive sends them, are resolved to all instances of this class; none
        // placed means nothing to do.
        if (appWidgetIds == null) {
            ComponentName provider = new ComponentName(mApplicationContext, TimeDetailTranWidgetProvider.class);
            appWidgetIds = appWidgetManager.getAppWidgetIds(provider);
        }
        for (int id : appWidgetIds) {
            // Same arguments as TimeDetailWidgetProvider except true in place of false, and a grid
            // updater instead of a list one.
            new WeatherWidgetContent(mApplicationContext, id, true, 1).load(new GridWidgetUpdater(appWidgetManager, id));
        }
    }
}
