/*
 * Builds RemoteViews for a widget that shows the current place's temperature, condition icon,
 * city, date, weekday and, in Chinese locales, the lunar date. `loadData` fills `place`, the
 * current weather, the widget style and the day flag. When the style has a custom colour `c1`, it
 * also renders a rounded bitmap in that colour, sized from the widget's options, into
 * `locationIcon`. `createViews` returns null unless the first three are set. It then uses either
 * weather-based image resources or that colour bitmap as the background, colours the texts with
 * `t1` and `t2`, and wires a refresh broadcast and an app-launch intent.
 */
package app.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.utils.BitmapUtils
import com.syvitia.weather.core.module.account.model.WidgetInfo
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.weather.forecast.channel.local.R

import com.syvitia.weather.core.module.system.ConfigMngKt
import core.AppContext
import weather.notification.PendingIntentFlags
import appwidget.WidgetStyleManager
import app.component.AppComponent
import app.weather.util2.Preconditions2
import lunar.LunarUtils
import app.weather.util.WeatherAppUtils
import date.DateFormatter
import app.weather.WeatherUtils

import java.util.Calendar
import java.util.TimeZone

/**
 * `isIconHidden` matters only when no custom colour is set: it clears `weatherImg` and leaves the
 * weather background unset.
 */
class NormalWeatherWidget(val context: Context,
                          val widgetId: Int,
                          val isIconHidden: Boolean) : WidgetBase() {

    // Data
    var place: PlaceItem? = null
    var currentWeather: CurrWeatherRs? = null
    var widgetInfo: WidgetInfo? = null
    var isDay = false
    /**
     * Holds the generated colour background, not a location image. It is only replaced when the
     * size options are positive, so an older bitmap can persist.
     */
    var locationIcon: Bitmap? = null

    override fun createViews(): RemoteViews? {
        val p = place ?: return null
        val curr = currentWeather ?: return null
        val w = widgetInfo ?: return null
        // create views
        val layoutId = if (Preconditions2.screenHeight() > 1920 && WeatherAppUtils.isSamsungDevice()) {
            R.layout.view_weather_normal_widget_big
        } else R.layout.view_weather_normal_widget
        val views = RemoteViews(context.packageName, layoutId)
        // icon
        val weatherIcon = curr.weather_code?.value as String? ?: ""
        // bg
        if (TextUtils.isEmpty(w.color.c1)) {
            if (isIconHidden) {
                views.setImageViewResource(R.id.weatherImg, 0)
            } else {
                // Clears any colour bitmap left on `weatherBg` from an earlier custom-colour
                // render.
                views.setImageViewBitmap(R.id.weatherBg, null)
                views.setImageViewResource(R.id.weatherImg,
                    WeatherUtils.getImageRes(weatherIcon, !isDay))
                views.setInt(R.id.weatherBg, "setBackgroundResource",
                    WeatherUtils.getWeatherBgRes(weatherIcon, !isDay))
            }
        } else {
            views.setInt(R.id.weatherBg, "setBackgroundResource",
                R.drawable.bg_tranparent)
            if (locationIcon != null) {
                views.setImageViewBitmap(R.id.weatherBg, locationIcon)
            }
        }
        // loc
        views.setInt(R.id.locIcon, "setColorFilter",
            Color.parseColor(w.color.t2))
        // time
        // temp
        views.setTextColor(R.id.temp, Color.parseColor(w.color.t1))
        curr.temp?.value?.let {
            views.setTextViewText(R.id.temp, WeatherUtils.formatTemperatureCurrent(it as Double))
        }
        // icon
        views.setImageViewResource(R.id.weatherIcon,
            WeatherUtils.getSvgIconRes(weatherIcon, !isDay))
        // city name
        views.setTextColor(R.id.locName, Color.parseColor(w.color.t2))
        views.setTextViewText(R.id.locName, p.city)
        // date
        views.setTextColor(R.id.date, Color.parseColor(w.color.t2))
        views.setTextViewText(R.id.date, DateFormatter.formatDate(
            com.google.android.play.core.appupdate.d_2.S()))
        // lunar date
        views.setTextColor(R.id.lunarDate, Color.parseColor(w.color.t2))
        // `Calendar.MONTH` is zero-based, hence the +1; for example, March is 2 and is passed as
        // 3.
        if (WeatherUtils.isChineseLocale()) {
            val c = Calendar.getInstance(TimeZone.getDefault())
            views.setTextViewText(R.id.lunarDate,
                LunarUtils.formatLunarDate(c[Calendar.YEAR], c[Calendar.MONTH] + 1,
                    c[Calendar.DAY_OF_MONTH]))
        } else {
            // The text is cleared so a lunar date set under a Chinese locale does not linger after
            // a locale change.
            views.setTextViewText(R.id.lunarDate, "")
        }
        // week
        views.setTextColor(R.id.week, Color.parseColor(w.color.t2))
        views.setTextViewText(R.id.week, DateFormatter.formatWeekday(com.google.android.play.core.appupdate.d_2.S()))
        // refresh
        views.setImageViewResource(R.id.refresh,
            R.drawable.ic_weather_refresh)
        val refreshIntent = Intent("widget_refresh_action").setPackage(context.packageName)
        // Unlike the launch intent, this broadcast has no extras; it is attached to the
        // `fl_refresh` container rather than to the icon.
        val pendingIntent = PendingIntent.getBroadcast(context, 1111,
            refreshIntent, PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(R.id.fl_refresh, pendingIntent)
        // red badge
        views.setViewVisibility(R.id.tv_red_badge, if (ConfigMngKt.appwidgetDesktopRedBadge) View.VISIBLE else View.GONE)
        // click to enter app
        val intent = Intent(AppContext.get(),
            MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("enter_app_from_type", "enter_app_from_widget")
        intent.action = "enter_app_from_type"
        val pendingIntent2 = PendingIntent.getActivity(context,
            2222, intent,
            PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(R.id.rootView, pendingIntent2)
        return views
    }

    /**
     * Fails only when there is no place or no local weather. A null `widgetInfo` still returns
     * true, and `createViews` then returns null.
     */
    override fun loadData(): Boolean {
        place = try {
            AppComponent.getInstance().getPlaceModule().getCurrItem() ?: return false
        } catch (e: Exception) {
            return false
        }
        currentWeather = AppComponent.getInstance().getWeatherModule().getCurrWeatherLocal(place)
                ?: return false
        widgetInfo = WidgetStyleManager.getInstance().getWidgetInfo(widgetId)
        // is day
        isDay = !WeatherUtils.isNightSafe(place!!)
        // bg
        if (widgetInfo != null
                && !TextUtils.isEmpty(widgetInfo!!.color.c1)) {
            // The minimum width and maximum height options size the bitmap; if either is 0 or
            // negative, no bitmap is made.
            val width = WidgetStyleManager.getInstance().getWidgetOption(widgetId, "appWidgetMinWidth")
            val height = WidgetStyleManager.getInstance().getWidgetOption(widgetId, "appWidgetMaxHeight")
            // `mutate` keeps `setColor` from changing other users of the same drawable resource.
            // The cast assumes the resource inflates to a `GradientDrawable`.
            val drawable = context.resources.getDrawable(
                R.drawable.bg_common_weather_sunny_day).mutate() as GradientDrawable
            drawable.setColor(Color.parseColor(widgetInfo!!.color.c1))
            // The corner radius is in pixels, not dp.
            drawable.cornerRadius = 10f
            if (width > 0 && height > 0) {
                locationIcon = BitmapUtils.drawableToBitmap(
                    drawable, width, height)
            }
        }
        return true
    }

}
