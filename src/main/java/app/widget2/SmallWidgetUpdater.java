/*
 * Delivers a rendered RemoteViews to one widget id using the stored AppWidgetManager.
 */
package app.widget2;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import app.widget.WidgetBase;

public final class SmallWidgetUpdater implements WidgetBase.Listener {
    public final int widgetId;
    public final AppWidgetManager manager;

    public SmallWidgetUpdater(AppWidgetManager manager, int id) {
        this.manager = manager;
        widgetId = id;
    }

    /**
     * Null views are ignored; exceptions from the manager are printed and do not propagate.
     */
    @Override public void update(@Nullable RemoteViews views) {
        if (views == null) return;
        try {
            manager.updateAppWidget(widgetId, views);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
