/*
 * Keeps every instance of the normal weather widget current. Any broadcast goes through onReceive
 * into onUpdate with null ids, and onUpdate resolves them to all ids of this provider. Each id
 * gets a NormalWeatherWidget built with false, the transparent variant passing true. It loads
 * through a StripWidgetUpdater for that id.
 */
package com.syvitia.android.weather.desk_widget.provider;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.widget.NormalWeatherWidget;

import app.widget2.StripWidgetUpdater;
import app.widget2.BaseWidgetProvider;

/**
 * Normal widget provider
 */
public class NormalWidgetProvider extends BaseWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // After the base handling, each broadcast, whatever its action, triggers a refresh of all
        // instances.
        super.onReceive(context, intent);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        onUpdate(context, manager, null);
    }

    @Override
    public final void onUpdate(Context mApplicationContext, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(mApplicationContext, appWidgetManager, appWidgetIds);
        // Null ids from onReceive are replaced by every instance registered for this class; an
        // empty array updates nothing.
        if (appWidgetIds == null) {
            ComponentName provider = new ComponentName(mApplicationContext, NormalWidgetProvider.class);
            appWidgetIds = appWidgetManager.getAppWidgetIds(provider);
        }

        for (int id : appWidgetIds) {
            // A new widget and updater per id keep instances independent.
            new NormalWeatherWidget(mApplicationContext, id, false).load(new StripWidgetUpdater(appWidgetManager, id));
        }
    }

    /**
     * Only forwards to the base class; the instance is not redrawn on a size change.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // 小部件大小改变
    }
}
