/*
 * A widget provider that refreshes all of its own instances. Every received broadcast, after the
 * base handling, runs onUpdate with null ids. onUpdate looks up every id registered for this class
 * and loads a WeatherWidgetContent, built with true and 0, into each through a TinyWidgetUpdater
 * bound to that id.
 */
package app.widget2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.widget.WeatherWidgetContent;

/**
 * 刷新本小部件的所有实例
 */

public final class WeatherWidgetProviderLarge extends BaseWidgetProvider {
    @Override public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        onUpdate(context, AppWidgetManager.getInstance(context), null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        super.onUpdate(context, manager, appWidgetIds);

        // Null ids mean all instances of this provider, found by its own class name.
        if (appWidgetIds == null) {
            appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, WeatherWidgetProviderLarge.class));
        }

        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            final int id = appWidgetIds[i];
            // A fresh content and updater per id keep each widget's result on its own id.
            new WeatherWidgetContent(context, id, true, 0)
                    .load(new TinyWidgetUpdater(manager, id));
        }
    }
}
