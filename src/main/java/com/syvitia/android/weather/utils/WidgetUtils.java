/*
 * Helpers for pinning home-screen widgets. isSupportedWidget decides which provider classes may be
 * pinned, and isPinWidgetSupported decides whether this device should offer pinning at all. The
 * two requestPin methods ask AppWidgetManager to pin a provider, with a broadcast callback that
 * carries a widgetType extra. It also holds getAppName, used for the feedback subject, and a CJK
 * character check.
 */
package com.syvitia.android.weather.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.syvitia.android.weather.desk_widget.choose.activity.IosStyleWidgetChooseActivity;
import com.syvitia.android.weather.desk_widget.provider.DailyDetailTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.DailyDetailWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.IosStyleWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.NormalTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.NormalWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.TimeDetailTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.TimeDetailWidgetProvider;
import com.weather.forecast.channel.local.R;

import app.weather.util.WeatherAppUtils;

import app.widget2.WeatherWidgetProvider;
import app.widget2.WeatherWidgetProviderLarge;

import app.component.AppComponent;

import weather.notification.PendingIntentFlags;

import java.util.Objects;

import app.weather.WeatherUtils;

/**
 * @Description 小部件帮助类
 */
public final class WidgetUtils {
    /**
     * Matches the eight listed providers by exact class, so subclasses don't match; any other
     * class passes only if WeatherUtils.isWidgetInstalled returns true for it.
     */
    public static boolean isSupportedWidget(Class<?> widgetProviderExp) {
        return (widgetProviderExp == DailyDetailWidgetProvider.class
                || widgetProviderExp == DailyDetailTranWidgetProvider.class
                || widgetProviderExp == WeatherWidgetProvider.class
                || widgetProviderExp == WeatherWidgetProviderLarge.class
                || widgetProviderExp == NormalTranWidgetProvider.class
                || widgetProviderExp == NormalWidgetProvider.class
                || widgetProviderExp == TimeDetailWidgetProvider.class
                || widgetProviderExp == TimeDetailTranWidgetProvider.class
                || WeatherUtils.isWidgetInstalled(widgetProviderExp)
        );
    }

    public static boolean isPinWidgetSupported(){
        // Pin requests exist only from API 26 (O), so earlier versions get false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(AppComponent.appContext);
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                // Even when the launcher can pin, the result is false if the trimmed, lowercased
                // manufacturer contains vivo or oppo, or if WeatherAppUtils reports a Xiaomi
                // device.
                return !(Build.MANUFACTURER.trim().toLowerCase().contains("vivo") ||
                        Build.MANUFACTURER.trim().toLowerCase().contains("oppo")) &&
                        !WeatherAppUtils.isXiaomiDevice();
            }
        }
        return false;
    }

    /**
     * Does nothing below API 26 or when the launcher cannot pin, and the caller is not told.
     */
    public static void requestPinWidget(Context context, Class<?> widgetProviderExp) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
        ComponentName componentName = new ComponentName(context, widgetProviderExp);

        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            // Providers that are not accepted are never pinned; IosStyleWidgetProvider opens its
            // chooser activity instead, and any other class is skipped.
            if (!WidgetUtils.isSupportedWidget(widgetProviderExp)) {
                if (widgetProviderExp == IosStyleWidgetProvider.class) {
                    IosStyleWidgetChooseActivity.start(context);
                }
            } else {
                Intent intent = new Intent("com.syvitia.android.weather.desk_widget.receiver.AppWidgetAutoAddReceiver");
                final int widgetType;
                // Daily detail maps to 2, WeatherWidgetProvider to 1, normal to 4, time detail to
                // 5 and iOS style to 6. Every other accepted provider, such as
                // WeatherWidgetProviderLarge, maps to 0.
                if (widgetProviderExp == DailyDetailWidgetProvider.class) {
                    widgetType = 2;
                } else if (widgetProviderExp == WeatherWidgetProvider.class) {
                    widgetType = 1;
                } else if (widgetProviderExp == NormalWidgetProvider.class) {
                    widgetType = 4;
                } else if (widgetProviderExp == TimeDetailWidgetProvider.class) {
                    widgetType = 5;
                } else if (widgetProviderExp == IosStyleWidgetProvider.class) {
                    widgetType = 6;
                } else {
                    widgetType = 0;
                }
                intent.putExtra("widgetType", widgetType);
                // Both pin methods share request code 2000 and this action, so with
                // FLAG_UPDATE_CURRENT a newer request replaces the extras of a pending callback,
                // and the latest widgetType wins.
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 2000, intent,
                        PendingIntentFlags.flags | PendingIntent.FLAG_UPDATE_CURRENT);
                appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
            }
        }
    }

    /**
     * Follows the same flow as requestPinWidget, but widgetType is written as a String under the
     * same key that requestPinWidget fills with an int.
     */
    public static void requestPinWidgetWithType(Context context, Class<?> widgetProviderExp, String widgetType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
        ComponentName componentName = new ComponentName(context, widgetProviderExp);

        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            if (!WidgetUtils.isSupportedWidget(widgetProviderExp)) {
                if (widgetProviderExp == IosStyleWidgetProvider.class) {
                    IosStyleWidgetChooseActivity.start(context);
                }
            } else {
                Intent intent = new Intent("com.syvitia.android.weather.desk_widget.receiver.AppWidgetAutoAddReceiver");
                intent.putExtra("widgetType", widgetType);
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 2000, intent,
                        PendingIntentFlags.flags | PendingIntent.FLAG_UPDATE_CURRENT);
                appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
            }
        }
    }

    public static String getAppName(Activity activity) {
        // Removes non-breaking spaces (U+00A0) from the app name resource.
        return activity.getString(R.string.igg_app_name_link).replaceAll("\u00A0", "");
    }

    public static boolean containsChinese(String text) {
        if (text==null){
            return false;
        }
        for (char c : text.toCharArray()) {
            // Tests each UTF-16 char against the CJK Unified Ideographs range 4E00 to 9FA5, so
            // "Beijing 北京" gives true while "Tokyo" and null give false.
            if ((c >= 0x4E00) && ( c <= 0x9FA5)) {
                return true;
            }
        }
        return false;
    }
}
