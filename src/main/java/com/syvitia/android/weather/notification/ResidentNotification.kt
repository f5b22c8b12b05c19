/*
 * Builds and posts one ongoing notification under a fixed id, so each show call replaces the one
 * already posted. show fills a RemoteViews layout from the place and the current weather.
 * createNotification only returns a placeholder Notification without posting it, and the caller
 * posts or uses it. Both paths go through builder, which makes sure the low-importance channel
 * exists and attaches a tap intent to the launcher activity.
 */
package com.syvitia.android.weather.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config2.AppConfig2
import app.weather.WeatherUtils
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.weather.forecast.channel.local.R
import weather.notification.PendingIntentFlags

/**
 * The resident status-bar notification: the default place's current temperature and weather,
 * with the temperature as the small icon and the red dot while alerts wait. Refreshed by
 * ResidentRefreshReceiver; a tap opens the app.
 */
object ResidentNotification {
    /**
     * Used both as the notify id and as the PendingIntent request code. Posting again with it
     * updates the existing notification in place.
     */
    const val NOTIFY_ID = 999110
    private const val CHANNEL_ID = "notification_weather_resident_notification_msg_id"

    fun show(context: Context, place: PlaceItem, curr: CurrWeatherRs, forecast: ForecastRs, degreeResId: Int) {
        // A weather code that is not a String gives null, and that null is passed as is to the
        // description and icon lookups below.
        val code = curr.weather_code.value as? String
        val views = RemoteViews(context.packageName, R.layout.view_weather_notification_12)
        views.setTextViewText(R.id.city, place.city)
        views.setTextViewText(R.id.currTemp, WeatherUtils.formatTempInfo(curr.temp))
        views.setTextViewText(R.id.weatherStatus, WeatherUtils.getWeatherDescription(context, code, 0))
        views.setImageViewResource(R.id.weatherIcon, WeatherUtils.getSvgIconRes(code, false))
        views.setViewVisibility(R.id.iv_red, if (AppConfig2.notificationRedDot) View.VISIBLE else View.GONE)
        val notification = builder(context)
            .setSmallIcon(degreeResId)
            .setCustomContentView(views)
            .build()
        NotificationManagerCompat.from(context).notify(NOTIFY_ID, notification)
    }

    /** Shown when there is no place or no weather to show yet. */
    fun createNotification(context: Context): Notification {
        val views = RemoteViews(context.packageName, R.layout.view_weather_notification_default_12)
        views.setTextViewText(R.id.tv_title, context.getString(R.string.app_name))
        views.setTextViewText(R.id.tv_content, context.getString(R.string.push_nocity))
        return builder(context)
            .setSmallIcon(R.drawable.vest_svg_ic_notice)
            .setCustomContentView(views)
            .build()
    }

    private fun builder(context: Context): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this on every build leaves the first settings in place.
            val channel = NotificationChannel(CHANNEL_ID, "weather", NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(false)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
        // This is null when the package has no launcher activity, and the notification is then
        // built without a tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
        if (launch != null) {
            launch.putExtra("enter_app_from_type", "enter_app_from_resident_notification")
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier PendingIntent with the same
            // request code, so the extra set above is the one that gets delivered.
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, launch,
                PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        return builder
    }
}
