/*
 * A base widget provider that reports analytics events. The final onEnabled logs a widget-added
 * event named after ActivityTracker.foregroundNotified, plus an extra event for the imported
 * IosStyleWidgetProvider subclass. onReceive counts loaded instances for broadcasts whose time
 * extra is 2.
 */
package app.widget2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvitia.android.weather.desk_widget.provider.IosStyleWidgetProvider;

import analytics.EventReporter;
import app.lifecycle.ActivityTracker;

/**
 * 天气小部件base
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {

    @Override public final void onEnabled(Context context) {
        super.onEnabled(context);
        if (this instanceof IosStyleWidgetProvider) {
            EventReporter.INSTANCE.onEvent("widget_appadd_sucess_ios");
        }

        if (ActivityTracker.foregroundNotified) {
            EventReporter.INSTANCE.onEvent("widget_appadd_sucess");
        } else {
            EventReporter.INSTANCE.onEvent("widget_add_sucess");
        }
    }

    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // This runs after the base class has dispatched the standard widget broadcasts; a missing
        // time extra reads as 0 and falls through.
        switch (intent.getIntExtra("time", 0)) {
            case 2: {
                String cls = intent.getStringExtra("name");
                // The name extra is a provider class name; one widget_load_success event is sent
                // per widget id found for it, and none when it has no instances.
                if (!TextUtils.isEmpty(cls)) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    ComponentName provider = new ComponentName(context, cls);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);
                    int length = appWidgetIds.length;
                    int widgetId = 0;
                    for (int k = 0; k < length; k++) {
                        widgetId = appWidgetIds[k];
                        EventReporter.INSTANCE.onEvent("widget_load_success");
                    }
                }
                break;
            }
        }
    }

    @Override public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
