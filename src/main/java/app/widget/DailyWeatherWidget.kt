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

import com.syvitia.weather.core.module.system.ConfigMngKt
import core.AppContext
import lunar.LunarUtils
import app.weather.util2.Preconditions2
import app.component.AppComponent
import app.weather.WeatherUtils
import date.DateFormatter
import app.weather.util.WeatherAppUtils
import appwidget.WidgetStyleManager
import com.google.android.play.core.appupdate.d_2
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.utils.BitmapUtils
import com.syvitia.weather.core.module.account.model.WidgetInfo
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyItemInfo
import com.weather.forecast.channel.local.R
import weather.notification.PendingIntentFlags

import java.util.Calendar
import java.util.TimeZone

/**
 * Renders a weather widget with today's conditions and the next three days of forecast, filled in
 * two steps: loadData gathers the place, current weather, style and forecast into the fields
 * below, and createViews turns them into RemoteViews. When hideWeatherIcon is true and no custom
 * background color is set, the main weather image is cleared and the background is left as it is.
 */
class DailyWeatherWidget(val context: Context, val widgetId: Int, val hideWeatherIcon: Boolean) : WidgetBase() {

    /**
     * Set by loadData and read by createViews, which returns null while this is unset.
     */
    var place: PlaceItem? = null
    var currentWeather: CurrWeatherRs? = null
    /**
     * Style for this widgetId: c1 is the custom background color, and t1, t2 and t4 are text
     * colors parsed with Color.parseColor.
     */
    var widgetInfo: WidgetInfo? = null
    var forecast: ForecastRs? = null
    var isNight: Boolean = false
    /**
     * Rounded bitmap in the custom color, built in loadData only when c1 is set and the widget has
     * a positive size; otherwise it keeps its previous value.
     */
    var background: Bitmap? = null

    /**
     * Returns null unless loadData has filled place, current weather, style and a forecast with at
     * least four daily entries: index 0 is today and indices 1 to 3 are the next three days.
     */
    override fun createViews(): RemoteViews? {
        val place = this.place ?: return null
        val current = this.currentWeather ?: return null
        val widgetInfo = this.widgetInfo ?: return null
        val forecast = this.forecast
        // This repeats the check in loadData, so createViews never indexes past the list even if
        // the fields were set another way.
        if (forecast == null || forecast.daily == null || forecast.daily.list == null || forecast.daily.list.size < 4) {
            return null
        }
        // The larger layout is chosen only on Samsung devices wider than 1920 pixels; for example,
        // a 2560-wide Samsung screen gets the big layout, while the same width on other devices
        // gets the normal one.
        val remoteViews =
            if (Preconditions2.screenWidth() > 1920 && WeatherAppUtils.isSamsungDevice()) {
                RemoteViews(context.packageName, R.layout.view_weather_daily_detail_widget_big)
            } else {
                RemoteViews(context.packageName, R.layout.view_weather_daily_detail_widget)
            }
        // A missing weather code becomes an empty string, which is passed to the icon, background
        // and description lookups below.
        val weatherCode = current.weather_code?.value as String? ?: ""
        // An empty c1 means no custom color, so the background comes from the weather code and day
        // or night; otherwise it is a transparent resource overlaid with the bitmap from loadData.
        if (TextUtils.isEmpty(widgetInfo.color.c1)) {
            if (hideWeatherIcon) {
                // Resource id 0 clears the image.
                remoteViews.setImageViewResource(R.id.weatherImg, 0)
            } else {
                remoteViews.setImageViewResource(
                    R.id.weatherImg,
                    WeatherUtils.getImageRes(weatherCode, isNight)
                )
                // Clearing the bitmap first keeps a custom background drawn on a previous render
                // from covering the weather-themed background.
                remoteViews.setImageViewBitmap(R.id.weatherBg, null)
                remoteViews.setInt(
                    R.id.weatherBg,
                    "setBackgroundResource",
                    WeatherUtils.getWeatherBgRes(weatherCode, isNight)
                )
            }
        } else {
            remoteViews.setInt(R.id.weatherBg, "setBackgroundResource", R.drawable.bg_tranparent)
            if (background != null) {
                remoteViews.setImageViewBitmap(R.id.weatherBg, background)
            }
        }
        remoteViews.setInt(
            R.id.locIcon, "setColorFilter", Color.parseColor(widgetInfo.color.t2)
        )
        val today = forecast.daily.list[0]
        val tomorrow = forecast.daily.list[1]
        val theThirdDay = forecast.daily.list[2]
        val theForthDay = forecast.daily.list[3]
        // Each day's range takes min from temp entry 0 and max from temp entry 1; a day with fewer
        // than two entries keeps these default objects.
        var temp01: ForecastDailyItemInfo = ForecastDailyItemInfo()
        var temp02: ForecastDailyItemInfo = ForecastDailyItemInfo()
        if (today.temp != null && today.temp.size > 1) {
            temp01 = today.temp[0] as ForecastDailyItemInfo
            temp02 = today.temp[1] as ForecastDailyItemInfo
        }
        var mTemp01: ForecastDailyItemInfo = ForecastDailyItemInfo()
        var mTemp02: ForecastDailyItemInfo = ForecastDailyItemInfo()
        if (tomorrow.temp != null && tomorrow.temp.size > 1) {
            mTemp01 = tomorrow.temp[0] as ForecastDailyItemInfo
            mTemp02 = tomorrow.temp[1] as ForecastDailyItemInfo
        }
        var dTemp01: ForecastDailyItemInfo = ForecastDailyItemInfo()
        var dTemp02: ForecastDailyItemInfo = ForecastDailyItemInfo()
        if (theThirdDay.temp != null && theThirdDay.temp.size > 1) {
            dTemp01 = theThirdDay.temp[0] as ForecastDailyItemInfo
            dTemp02 = theThirdDay.temp[1] as ForecastDailyItemInfo
        }
        var tTemp01: ForecastDailyItemInfo = ForecastDailyItemInfo()
        var tTemp02: ForecastDailyItemInfo = ForecastDailyItemInfo()
        if (theForthDay.temp != null && theForthDay.temp.size > 1) {
            tTemp01 = theForthDay.temp[0] as ForecastDailyItemInfo
            tTemp02 = theForthDay.temp[1] as ForecastDailyItemInfo
        }
        // Every cast and parse in this block shares one catch, so the first failure leaves the
        // remaining views unset for this render, while the refresh and launch actions below are
        // still attached.
        try {
            // Today's range as formatted min, "/", formatted max; for example, a min of 12.0 and a
            // max of 20.0 give formatTemperatureCurrent(12.0) + "/" +
            // formatTemperatureCurrent(20.0).
            val temp01s =
                WeatherUtils.formatTemperatureCurrent(temp01.min.value as Double) + "/" + WeatherUtils.formatTemperatureCurrent(
                    temp02.max.value as Double
                )
            val temp02s =
                WeatherUtils.formatTemperatureCurrent(mTemp01.min.value as Double) + "/" + WeatherUtils.formatTemperatureCurrent(
                    mTemp02.max.value as Double
                )
            val temp03s =
                WeatherUtils.formatTemperatureCurrent(dTemp01.min.value as Double) + "/" + WeatherUtils.formatTemperatureCurrent(
                    dTemp02.max.value as Double
                )
            val temp04s =
                WeatherUtils.formatTemperatureCurrent(tTemp01.min.value as Double) + "/" + WeatherUtils.formatTemperatureCurrent(
                    tTemp02.max.value as Double
                )
            // Forecast icons always use the day variant (false), unlike the current-weather icon,
            // which follows isNight.
            remoteViews.setImageViewResource(
                R.id.icon1, WeatherUtils.getSvgIconRes(
                    tomorrow.weather_code.value as String, false
                )
            )
            remoteViews.setTextColor(R.id.day1, Color.parseColor(widgetInfo.color.t2))
            remoteViews.setTextColor(R.id.range1, Color.parseColor(widgetInfo.color.t4))
            // Each forecast day's label is its observation_time string parsed as seconds and
            // formatted as a date.
            remoteViews.setTextViewText(
                R.id.day1,
                DateFormatter.formatDate(DateFormatter.parseSeconds(tomorrow.observation_time.value as String))
            )
            remoteViews.setTextViewText(R.id.range1, temp02s)

            remoteViews.setTextColor(R.id.day2, Color.parseColor(widgetInfo.color.t2))
            remoteViews.setTextColor(R.id.range2, Color.parseColor(widgetInfo.color.t4))
            remoteViews.setImageViewResource(
                R.id.icon2,
                WeatherUtils.getSvgIconRes(theThirdDay.weather_code.value as String, false)
            )
            remoteViews.setTextViewText(
                R.id.day2,
                DateFormatter.formatDate(DateFormatter.parseSeconds(theThirdDay.observation_time.value as String))
            )
            remoteViews.setTextViewText(R.id.range2, temp03s)

            remoteViews.setTextColor(R.id.day3, Color.parseColor(widgetInfo.color.t2))
            remoteViews.setTextColor(R.id.range3, Color.parseColor(widgetInfo.color.t4))
            remoteViews.setImageViewResource(
                R.id.icon3,
                WeatherUtils.getSvgIconRes(theForthDay.weather_code.value as String, false)
            )
            remoteViews.setTextViewText(
                R.id.day3,
                DateFormatter.formatDate(DateFormatter.parseSeconds(theForthDay.observation_time.value as String))
            )
            remoteViews.setTextViewText(R.id.range3, temp04s)
            
            remoteViews.setTextColor(R.id.temp, Color.parseColor(widgetInfo.color.t1))
            remoteViews.setTextViewText(
                R.id.temp, WeatherUtils.formatTemperatureCurrent(current.temp.value as Double)
            )
            // This icon and the main image above both come from weatherCode and isNight, but from
            // the SVG set rather than the image set.
            remoteViews.setImageViewResource(
                R.id.weatherIcon, WeatherUtils.getSvgIconRes(weatherCode, isNight)
            )
            remoteViews.setTextColor(R.id.locName, Color.parseColor(widgetInfo.color.t1))
            remoteViews.setTextViewText(R.id.locName, place.city)
            remoteViews.setTextColor(R.id.date, Color.parseColor(widgetInfo.color.t1))
            // The header date and the weekday below both come from d_2.S(), while the lunar date
            // reads the device calendar.
            remoteViews.setTextViewText(
                R.id.date, DateFormatter.formatDate(d_2.S())
            )
            remoteViews.setTextColor(R.id.lunarDate, Color.parseColor(widgetInfo.color.t1))
            // The lunar date is shown only for Chinese locales; other locales get an empty string
            // so stale text is not left behind.
            if (WeatherUtils.isChineseLocale()) {
                val cal = Calendar.getInstance(TimeZone.getDefault())
                remoteViews.setTextViewText(
                    R.id.lunarDate, LunarUtils.formatLunarDate(
                        cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH]
                    )
                )
            } else {
                remoteViews.setTextViewText(R.id.lunarDate, "")
            }
            remoteViews.setTextColor(R.id.tempRange, Color.parseColor(widgetInfo.color.t2))
            remoteViews.setTextViewText(R.id.tempRange, temp01s)
            remoteViews.setTextColor(R.id.week, Color.parseColor(widgetInfo.color.t1))
            remoteViews.setTextViewText(
                R.id.week, DateFormatter.formatWeekday(
                    d_2.S()
                )
            )
            remoteViews.setTextColor(R.id.weatherStatus, Color.parseColor(widgetInfo.color.t2))
            remoteViews.setTextViewText(
                R.id.weatherStatus,
                WeatherUtils.getWeatherDescription(context, weatherCode, current.weather_icon?.toIntOrNull() ?: 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_weather_refresh)
        // The action string is explicit and setPackage limits delivery to this app's own
        // receivers.
        val intent = Intent("widget_refresh_action").setPackage(context.packageName)
        // FLAG_UPDATE_CURRENT makes a rebuild update any matching existing PendingIntent instead
        // of keeping the old one, and request codes 1111 and 2222 keep the refresh and launch
        // intents apart.
        val pendingIntent = PendingIntent.getBroadcast(context, 1111, intent, PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.fl_refresh, pendingIntent)
        // The red badge visibility follows the remote config flag on every render.
        remoteViews.setViewVisibility(
            R.id.tv_red_badge, if (ConfigMngKt.appwidgetDesktopRedBadge) View.VISIBLE else View.GONE
        )
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context; the
        // extra and the action both mark the launch as coming from the widget.
        val mainIntent = Intent(AppContext.get(), MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mainIntent.putExtra("enter_app_from_type", "enter_app_from_widget")
        mainIntent.action = "enter_app_from_type"
        val mainPendingIntent = PendingIntent.getActivity(
            context, 2222, mainIntent, PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The launch action is attached to the root view, while the refresh action is attached to
        // fl_refresh.
        remoteViews.setOnClickPendingIntent(R.id.rootView, mainPendingIntent)
        return remoteViews
    }

    /**
     * Returns true only when the place, current weather, forecast and a forecast of at least four
     * days are all available; each early false leaves the fields assigned before it in place, so
     * createViews can still see partial data from this or an earlier call.
     */
    override fun loadData(): Boolean {
        // Any exception while reading the current place is treated the same as having no place.
        place = try {
            val place = AppComponent.getInstance().placeModule.currItem ?: return false
            place
        } catch (e: Exception) {
            return false
        }
        val current = AppComponent.getInstance().weatherModule.getCurrWeatherLocal(place!!) ?: return false
        currentWeather = current
        // The style is stored even when it is null; createViews then returns null, but this method
        // can still return true.
        widgetInfo = WidgetStyleManager.getInstance().getWidgetInfo(widgetId)
        val forecast = AppComponent.getInstance().weatherModule.getForecast(place!!) ?: return false
        this.forecast = forecast
        if (forecast.daily == null || forecast.daily.list == null || forecast.daily.list.size < 4) {
            return false
        }
        // Uses the place to decide day or night, which picks the icon and background variants in
        // createViews.
        isNight = WeatherUtils.isNightSafe(place!!)
        // A custom background color is drawn as a rounded bitmap sized to the widget
        if (widgetInfo != null && !TextUtils.isEmpty(widgetInfo!!.color.c1)) {
            // The widget's minimum width and maximum height are used as the bitmap size; if either
            // is not positive, no bitmap is made.
            val minWidth =
                WidgetStyleManager.getInstance().getWidgetOption(widgetId, "appWidgetMinWidth")
            val maxHeight =
                WidgetStyleManager.getInstance().getWidgetOption(widgetId, "appWidgetMaxHeight")
            // mutate() gives this drawable its own state, so setColor and the corner radius do not
            // change other users of the same resource.
            val gradientDrawable = context.resources.getDrawable(R.drawable.bg_common_weather_sunny_day).mutate() as GradientDrawable
            gradientDrawable.setColor(Color.parseColor(widgetInfo!!.color.c1))
            gradientDrawable.cornerRadius = 10.0f
            if (minWidth > 0 && maxHeight > 0) {
                // The drawable is rasterized here because RemoteViews takes a bitmap for
                // weatherBg, not a drawable.
                background = BitmapUtils.drawableToBitmap(gradientDrawable, minWidth, maxHeight)
            }
        }
        return true
    }
}
