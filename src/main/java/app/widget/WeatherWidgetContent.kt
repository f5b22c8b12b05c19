/*
 * Builds the home-screen widget RemoteViews for one widget id from the current place's locally
 * cached weather and that widget's stored style. loadData pulls the place, weather, style info and
 * day/night flag into fields. When a custom background color c1 is set, it also pre-renders a
 * rounded background bitmap sized to the widget. createViews then reads those fields to pick a
 * layout by type, transparency and screen width, fill in temperature, icons, place name, dates and
 * text colors, and attach the refresh-broadcast and open-app click intents. The fields are the
 * only state the two calls share, so loadData has to run before createViews.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import core.AppContext
import lunar.LunarUtils
import app.component.AppComponent
import com.syvitia.weather.core.module.system.ConfigMngKt
import date.DateFormatter
import app.weather.util2.Preconditions2
import app.weather.WeatherUtils
import app.weather.util.WeatherAppUtils
import appwidget.WidgetStyleManager
import com.google.android.play.core.appupdate.d_2
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.utils.BitmapUtils
import com.syvitia.weather.core.module.account.model.WidgetInfo
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.weather.forecast.channel.local.R
import weather.notification.PendingIntentFlags
import java.util.Calendar
import java.util.TimeZone

/**
 * Renders one widget instance. Call loadData first; createViews returns null until loadData has set
 * place, currentWeather and widgetInfo.
 */
class WeatherWidgetContent(
    val context: Context,
    val widgetId: Int,
    val transparent: Boolean,
    val type: Int
) : WidgetBase() {

    /**
     * Set by loadData before the cached-weather check, so it stays assigned even when loadData
     * then returns false because no weather exists for this place.
     */
    var place: PlaceItem? = null
    var currentWeather: CurrWeatherRs? = null
    /**
     * Style for this widget id. It may still be null after loadData returns true, and then
     * createViews returns null. color.c1 selects a custom background, t1 colors the temperature,
     * and t2 colors the other texts and the location icon.
     */
    var widgetInfo: WidgetInfo? = null

    /**
     * Day/night flag from WeatherUtils.isNightSafe for the place. It picks the image and
     * background resources, and the icon in the non-text branch.
     */
    var isNight = false
    /**
     * Only assigned when c1 is non-empty and both widget size options are positive. Otherwise it
     * keeps its previous value, which starts as null.
     */
    var background: Bitmap? = null

    /**
     * Returns false when the current-place lookup throws or yields null, or when no locally cached
     * weather exists for that place. A missing widgetInfo still returns true.
     */
    override fun loadData(): Boolean {
        val place: PlaceItem = try {
            AppComponent.getInstance().getPlaceModule().getCurrItem()
        } catch (e: Exception) {
            return false
        } ?: return false
        this.place = place
        val weather = AppComponent.getInstance().getWeatherModule()
            .getCurrWeatherLocal(place)
        if (weather == null) {
            return false
        }
        this.currentWeather = weather
        widgetInfo = WidgetStyleManager.getInstance().getWidgetInfo(widgetId)
        isNight = WeatherUtils.isNightSafe(place)

        // Custom color path. mutate() gives this GradientDrawable its own state, so changing its
        // color and radius does not affect other users of the same resource. It is then drawn to a
        // bitmap at the widget's min width by max height. For example, a reported width of 0
        // leaves background unset, so createViews shows only the transparent background drawable.
        if (widgetInfo != null && !TextUtils.isEmpty(widgetInfo!!.color.c1)) {
            val width = WidgetStyleManager.getInstance().getWidgetOption(
                widgetId,
                AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH
            )
            val height = WidgetStyleManager.getInstance().getWidgetOption(
                widgetId,
                AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
            )
            val drawable =
                context.resources.getDrawable(R.drawable.bg_common_weather_sunny_day).mutate() as GradientDrawable
            // c1 must be a string that Color.parseColor accepts, such as #RRGGBB. Otherwise
            // parseColor throws IllegalArgumentException, which loadData does not catch.
            val color: Int = Color.parseColor(widgetInfo!!.color.c1)
            drawable.setColor(color)
            drawable.cornerRadius = 10f
            if (width > 0 && height > 0) {
                background = BitmapUtils.drawableToBitmap(drawable, width, height)
            }
        }
        return true
    }

    /**
     * TYPE_TEXT builds the detail layout; any other type builds the time-detail layout, which has
     * separate transparent variants. Both branches return null unless place, currentWeather and
     * widgetInfo are all loaded.
     */
    override fun createViews(): RemoteViews? {
        when (type) {
            TYPE_TEXT -> {
                if (place == null || currentWeather == null || widgetInfo == null) {
                    return null
                }
                // The big layout is chosen only when the screen width is above 1920 and the device
                // check passes. A width of exactly 1920, or 2560 on a device that fails the check,
                // gives the normal layout.
                val layoutId =
                    if (Preconditions2.screenWidth() > 1920 && WeatherAppUtils.isSamsungDevice()) {
                        R.layout.view_weather_detail_widget_big
                    } else {
                        R.layout.view_weather_detail_widget
                    }

                val rv = RemoteViews(context.packageName, layoutId)
                // A missing weather code becomes an empty string, which is still passed to the
                // image, background and icon lookups. A present value is cast to String.
                val weather = if (currentWeather!!.weather_code?.value != null) {
                    currentWeather!!.weather_code?.value as String
                } else ""

                // With an empty c1, a non-transparent widget gets the weather image and background
                // resources, while a transparent one has its image cleared with resource 0. With
                // c1 set, the background becomes the transparent drawable, and the pre-rendered
                // bitmap is laid over it when loadData produced one.
                if (TextUtils.isEmpty(widgetInfo!!.color.c1)) {
                    if (!transparent) {
                        rv.setImageViewResource(
                            R.id.weatherImg,
                            WeatherUtils.getImageRes(weather, isNight)
                        )
                        // Clears any bitmap in weatherBg so that the weather background resource
                        // set next is what shows.
                        rv.setImageViewBitmap(R.id.weatherBg, null)
                        rv.setInt(
                            R.id.weatherBg, "setBackgroundResource",
                            WeatherUtils.getWeatherBgRes(weather, isNight)
                        )
                    } else {
                        rv.setImageViewResource(R.id.weatherImg, 0)
                    }
                } else {
                    rv.setInt(
                        R.id.weatherBg,
                        "setBackgroundResource",
                        R.drawable.bg_tranparent
                    )
                    if (background != null) {
                        rv.setImageViewBitmap(R.id.weatherBg, background)
                    }
                }
                // The location icon tint uses t2, like the secondary texts. A t2 that
                // Color.parseColor rejects throws here.
                rv.setInt(
                    R.id.locIcon,
                    "setColorFilter",
                    Color.parseColor(widgetInfo!!.color.t2)
                )

                rv.setTextColor(R.id.temp, Color.parseColor(widgetInfo!!.color.t1))
                // The temperature text is left at the layout default when temp or its value is
                // null. A present value must be a Double for the cast.
                currentWeather!!.temp?.value?.let {
                    rv.setTextViewText(
                        R.id.temp,
                        WeatherUtils.formatTemperatureCurrent(
                            it as Double
                        )
                    )
                }

                // The night flag is recomputed from the place here rather than read from isNight.
                rv.setImageViewResource(
                    R.id.weatherIcon,
                    WeatherUtils.getSvgIconRes(
                        weather,
                        WeatherUtils.isNightSafe(place!!)
                    )
                )

                rv.setTextColor(R.id.locName, Color.parseColor(widgetInfo!!.color.t2))
                rv.setTextViewText(R.id.locName, place!!.city)

                rv.setTextColor(R.id.date, Color.parseColor(widgetInfo!!.color.t2))
                rv.setTextViewText(R.id.date, DateFormatter.formatDate(d_2.S()))

                rv.setTextColor(R.id.lunarDate, Color.parseColor(widgetInfo!!.color.t2))
                // Lunar date text is only shown where WeatherUtils.isChineseLocale is true; other
                // locales get an empty string. Calendar.MONTH is zero-based, so March (2) is
                // passed as 3.
                if (WeatherUtils.isChineseLocale()) {
                    val cal: Calendar =
                        Calendar.getInstance(TimeZone.getDefault())
                    rv.setTextViewText(
                        R.id.lunarDate,
                        LunarUtils.formatLunarDate(
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,
                            cal[Calendar.DAY_OF_MONTH]
                        )
                    )
                } else {
                    rv.setTextViewText(R.id.lunarDate, "")
                }
                rv.setTextColor(R.id.week, Color.parseColor(widgetInfo!!.color.t2))
                rv.setTextViewText(R.id.week, DateFormatter.formatWeekday(d_2.S()))

                rv.setImageViewResource(R.id.refresh, R.drawable.ic_weather_refresh)
                // Tapping fl_refresh sends the widget_refresh_action broadcast, limited to this
                // package by setPackage. Both branches build it with the same action, package and
                // request code, so they resolve to one PendingIntent, which FLAG_UPDATE_CURRENT
                // updates in place.
                val pendingIntentRefresh =
                    Intent("widget_refresh_action").setPackage(context.packageName)
                val refreshPi = PendingIntent.getBroadcast(
                    context,
                    1111,
                    pendingIntentRefresh,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.flags
                )
                rv.setOnClickPendingIntent(R.id.fl_refresh, refreshPi)

                // Badge visibility is re-evaluated on each build from ConfigMngKt.appwidgetDesktopRedBadge.
                rv.setViewVisibility(
                    R.id.tv_red_badge,
                    if (ConfigMngKt.appwidgetDesktopRedBadge) View.VISIBLE else View.GONE
                )

                // Tapping the root starts MainActivity in a new task, which is needed when
                // starting from a non-activity context. The intent carries the
                // enter_app_from_widget extra, and its action is set to the same string as the
                // extra key.
                val intent = Intent(AppContext.get(), MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                    "enter_app_from_type",
                    "enter_app_from_widget"
                )
                intent.action = "enter_app_from_type"
                val pendingIntentRoot: PendingIntent =
                    PendingIntent.getActivity(
                        context,
                        2222,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.flags
                    )
                rv.setOnClickPendingIntent(R.id.rootView, pendingIntentRoot)
                return rv
            }
            else -> {
                if (place == null || currentWeather == null || widgetInfo == null) {
                    return null
                }
                val layoutId = if (!transparent) {
                    // Non-transparent widgets pick the big layout on the same rule as the
                    // transparent ones.
                    if (Preconditions2.screenWidth() > 1920 && WeatherAppUtils.isSamsungDevice()) {
                        R.layout.view_weather_time_detail_widget_big
                    } else {
                        R.layout.view_weather_time_detail_widget
                    }
                } else {
                    // Transparent widgets use the _tran layouts, big or normal by the same width
                    // and device rule.
                    if (Preconditions2.screenWidth() > 1920 && WeatherAppUtils.isSamsungDevice()
                    ) {
                        R.layout.view_weather_time_detail_widget_tran_big
                    } else {
                        R.layout.view_weather_time_detail_widget_tran
                    }
                }
                val rv = RemoteViews(context.packageName, layoutId)
                // As in the text branch, a missing code becomes an empty string. It drives the
                // background and image choice below.
                val weather = if (currentWeather!!.weather_code?.value != null) {
                    currentWeather!!.weather_code?.value as String
                } else ""

                if (TextUtils.isEmpty(widgetInfo!!.color.c1)) {
                    if (!transparent) {
                        rv.setImageViewResource(
                            R.id.weatherImg,
                            WeatherUtils.getImageRes(weather, isNight)
                        )
                        rv.setImageViewBitmap(R.id.weatherBg, null)
                        rv.setInt(
                            R.id.weatherBg, "setBackgroundResource",
                            WeatherUtils.getWeatherBgRes(weather, isNight)
                        )
                    } else {
                        rv.setImageViewResource(R.id.weatherImg, 0)
                    }
                } else {
                    rv.setInt(
                        R.id.weatherBg,
                        "setBackgroundResource",
                        R.drawable.bg_tranparent
                    )
                    if (background != null) {
                        rv.setImageViewBitmap(R.id.weatherBg, background)
                    }
                }
                rv.setInt(
                    R.id.locIcon, "setColorFilter",
                    Color.parseColor(widgetInfo!!.color.t2)
                )

                rv.setTextColor(R.id.temp, Color.parseColor(widgetInfo!!.color.t1))
                currentWeather!!.temp?.value?.let {
                    rv.setTextViewText(
                        R.id.temp,
                        WeatherUtils.formatTemperatureCurrent(
                            it as Double
                        )
                    )
                }

                // Status text and icon are set only when the weather code has a value, and
                // weatherStatus is filled only for transparent widgets. weather_icon is parsed to
                // an Int for the description, with 0 when it is missing or not numeric: "12" gives
                // 12, "n/a" gives 0.
                currentWeather!!.weather_code?.value?.let {
                    if (transparent) {
                        rv.setTextViewText(
                            R.id.weatherStatus,
                            WeatherUtils.getWeatherDescription(
                                context,
                                it as String,
                                currentWeather!!.weather_icon?.toIntOrNull() ?: 0
                            )
                        )
                    }
                    // Uses the isNight field loaded earlier, unlike the text branch, which
                    // recomputes the flag.
                    rv.setImageViewResource(
                        R.id.weatherIcon,
                        WeatherUtils.getSvgIconRes(currentWeather!!.weather_code!!.value as String, isNight)
                    )
                }

                rv.setTextColor(R.id.locName, Color.parseColor(widgetInfo!!.color.t2))
                rv.setTextViewText(R.id.locName, place!!.city)

                rv.setTextColor(R.id.date, Color.parseColor(widgetInfo!!.color.t2))
                rv.setTextViewText(R.id.date, DateFormatter.formatDate(d_2.S()))

                // Same lunar-date rule as the text branch: only for a locale where isChineseLocale
                // is true, with the month shifted from zero-based.
                rv.setTextColor(R.id.lunarDate, Color.parseColor(widgetInfo!!.color.t2))
                if (WeatherUtils.isChineseLocale()) {
                    val cal: Calendar = Calendar.getInstance(TimeZone.getDefault())
                    rv.setTextViewText(
                        R.id.lunarDate,
                        LunarUtils.formatLunarDate(
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,
                            cal[Calendar.DAY_OF_MONTH]
                        )
                    )
                } else {
                    rv.setTextViewText(R.id.lunarDate, "")
                }
                rv.setTextColor(R.id.week, Color.parseColor(widgetInfo!!.color.t2))
                rv.setTextViewText(
                    R.id.week,
                    DateFormatter.formatWeekday(d_2.S())
                )

                rv.setImageViewResource(R.id.refresh, R.drawable.ic_weather_refresh)
                // Same broadcast, request code and flags as the text branch, so both widget types
                // share this refresh PendingIntent.
                val pendingIntentRefresh = Intent(
                    "widget_refresh_action"
                ).setPackage(context.packageName)
                val refreshPi = PendingIntent.getBroadcast(
                    context,
                    1111,
                    pendingIntentRefresh,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.flags
                )
                rv.setOnClickPendingIntent(R.id.fl_refresh, refreshPi)

                rv.setViewVisibility(
                    R.id.tv_red_badge,
                    if (ConfigMngKt.appwidgetDesktopRedBadge) View.VISIBLE else View.GONE
                )

                // Same launch intent and request code as the text branch, so a tap opens the app
                // the same way from either widget type.
                val intent =
                    Intent(AppContext.get(), MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                    "enter_app_from_type",
                    "enter_app_from_widget"
                )
                intent.action = "enter_app_from_type"
                val pendingIntentRoot: PendingIntent =
                    PendingIntent.getActivity(
                        context,
                        2222,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.flags
                    )
                rv.setOnClickPendingIntent(R.id.rootView, pendingIntentRoot)
                return rv
            }
        }
    }

    companion object {
        /**
         * The type value that selects the detail layout. Every other type value falls through to
         * the time-detail branch.
         */
        private const val TYPE_TEXT = 0
    }
}
