/*
 * Builds the home-screen RemoteViews for a widget that shows the current place's current weather
 * and its next six hourly forecasts. `loadData` must run first and return true: it fills the
 * public fields, keeps the first six hourly entries that lie past the `d_2.S()` cutoff, works out
 * day or night, and reads a location icon file from storage. `createViews` reads only those fields
 * and returns null if any is missing. It then picks a layout and background and fills in the texts
 * and icons. A refresh broadcast goes on four views and an app-launch activity intent on the root.
 */
package app.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.weather.core.module.account.model.WidgetInfo
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData
import com.weather.forecast.channel.local.R

import com.syvitia.weather.core.module.system.ConfigMngKt
import core.AppContext
import weather.notification.PendingIntentFlags
import appwidget.WidgetStyleManager
import app.component.AppComponent
import app.weather.util2.Preconditions2
import app.weather.util.WeatherAppUtils
import storage.StoragePaths
import date.DateFormatter
import app.weather.WeatherUtils

import java.io.File

class IosStyleForecastWidget(val context: Context,
                                   val widgetId: Int) : WidgetBase() {

    // Data
    var place: PlaceItem? = null
    var currentWeather: CurrWeatherRs? = null
    var widgetInfo: WidgetInfo? = null
    var forecast: ForecastRs? = null
    /**
     * After a successful `loadData` this holds exactly six entries; `createViews` reads indexes 0
     * to 5 directly.
     */
    var hourlyItems: ArrayList<ForecastHourlyData>? = null
    /**
     * Passed negated as the night flag to every icon lookup.
     */
    var isDay = false
    /**
     * Survives between loads, so a stale icon stays shown if the file later disappears.
     */
    var locationIcon: Bitmap? = null

    /**
     * Repeats the null and size checks of `loadData` because every field is a public var and may
     * be changed between the two calls.
     */
    override fun createViews(): RemoteViews? {
        val p = this.place ?: return null
        val curr = currentWeather ?: return null
        val w = widgetInfo ?: return null
        val fc = forecast ?: return null
        val h = fc.hourly ?: return null
        h.list ?: return null
        if (h.list.size < 6) {
            return null
        }
        val hours = hourlyItems ?: return null
        // create views
        val layoutId = if (Preconditions2.screenHeight() > 1920 && WeatherAppUtils.isSamsungDevice()) {
            R.layout.view_weather_ios_style_widget_big
        } else R.layout.view_weather_ios_style_widget
        val views = RemoteViews(context.packageName, layoutId)
        // icon
        var weatherIcon = curr.weather_code?.value as String? ?: ""
        // bg
        if (TextUtils.isEmpty(w.color.c1)) {
            if (w.id == -1) {
                views.setImageViewResource(R.id.weatherImg, 0)
            } else {
                views.setInt(R.id.contentView, "setBackgroundResource",
                    R.drawable.bg_appwidget_ios_style)
            }
        } else {
            views.setInt(R.id.weatherBg, "setBackgroundResource",
                R.drawable.bg_tranparent)
        }
        views.setTextViewText(R.id.locName, p.city)
        curr.temp?.value?.let {
            views.setTextViewText(R.id.temp, WeatherUtils.formatTemperatureCurrent(it as Double))
        }
        views.setImageViewResource(R.id.weatherStatusIcon,
            WeatherUtils.getSvgIconRes(weatherIcon, !isDay))
        views.setTextViewText(R.id.weatherStatus,
            WeatherUtils.getWeatherDescription(context, weatherIcon, curr.weather_icon?.toIntOrNull() ?: 0))
        // high/ low
        val highLow = WeatherUtils.getDailyTempRange(p)
        views.setTextViewText(R.id.weatherTempRange,
            "L:" + highLow[1] + " H:" + highLow[0])
        val item1 = hours[0]
        val item2 = hours[1]
        val item3 = hours[2]
        val item4 = hours[3]
        val item5 = hours[4]
        val item6 = hours[5]
        // A failed cast (a value that is not a String or Double) or a parse error stops the rest
        // of this block and is only printed. The partly filled views are still returned.
        try {
            views.setImageViewResource(R.id.refresh,
                R.drawable.ic_weather_refresh)
            // red badge
            views.setViewVisibility(R.id.tv_red_badge, if (ConfigMngKt.appwidgetDesktopRedBadge) View.VISIBLE else View.GONE)
            // The explicit package limits the broadcast to this app, and `widgetType` "1"
            // identifies this widget kind to the receiver.
            val refreshIntent = Intent("widget_refresh_action").setPackage(context.packageName)
            refreshIntent.putExtra("widgetType", "1")
            // `FLAG_UPDATE_CURRENT` is OR-ed with the shared flags, so an existing matching
            // PendingIntent takes this intent's extras.
            val pendingIntent = PendingIntent.getBroadcast(context, 11115,
                refreshIntent, PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT)
            views.setOnClickPendingIntent(R.id.refresh, pendingIntent)
            views.setOnClickPendingIntent(R.id.weatherStatusIcon, pendingIntent)
            views.setOnClickPendingIntent(R.id.weatherStatus, pendingIntent)
            views.setOnClickPendingIntent(R.id.weatherTempRange,
                pendingIntent)
            // Each `observation_time` value must be a String; it is parsed and then re-formatted
            // for display.
            val time1 = DateFormatter.formatTime(
                DateFormatter.parseTime(item1.observation_time.value as String))
            val time2 = DateFormatter.formatTime(
                DateFormatter.parseTime(item2.observation_time.value as String))
            val time3 = DateFormatter.formatTime(
                DateFormatter.parseTime(item3.observation_time.value as String))
            val time4 = DateFormatter.formatTime(
                DateFormatter.parseTime(item4.observation_time.value as String))
            val time5 = DateFormatter.formatTime(
                DateFormatter.parseTime(item5.observation_time.value as String))
            val time6 = DateFormatter.formatTime(
                DateFormatter.parseTime(item6.observation_time.value as String))
            views.setTextViewText(R.id.time1, time1)
            views.setTextViewText(R.id.time2, time2)
            views.setTextViewText(R.id.time3, time3)
            views.setTextViewText(R.id.time4, time4)
            views.setTextViewText(R.id.time5, time5)
            views.setTextViewText(R.id.time6, time6)
            views.setImageViewResource(R.id.icon1,
                WeatherUtils.getSvgIconRes(item1.weather_code.value as String, !isDay))
            views.setImageViewResource(R.id.icon2, WeatherUtils.getSvgIconRes(
                item2.weather_code.value as String, !isDay))
            views.setImageViewResource(R.id.icon3, WeatherUtils.getSvgIconRes(
                item3.weather_code.value as String, !isDay))
            views.setImageViewResource(R.id.icon4, WeatherUtils.getSvgIconRes(
                item4.weather_code.value as String, !isDay))
            views.setImageViewResource(R.id.icon5, WeatherUtils.getSvgIconRes(
                item5.weather_code.value as String, !isDay))
            views.setImageViewResource(R.id.icon6, WeatherUtils.getSvgIconRes(
                item6.weather_code.value as String, !isDay))
            // Each temperature must be boxed as a Double; an Int here would throw
            // `ClassCastException` and skip the remaining temps and the icon.
            views.setTextViewText(R.id.temp1,
                WeatherUtils.formatTemperatureCurrent(item1.temp.value as Double))
            views.setTextViewText(R.id.temp2,
                WeatherUtils.formatTemperatureCurrent(item2.temp.value as Double))
            views.setTextViewText(R.id.temp3,
                WeatherUtils.formatTemperatureCurrent(item3.temp.value as Double))
            views.setTextViewText(R.id.temp4,
                WeatherUtils.formatTemperatureCurrent(item4.temp.value as Double))
            views.setTextViewText(R.id.temp5,
                WeatherUtils.formatTemperatureCurrent(item5.temp.value as Double))
            views.setTextViewText(R.id.temp6,
                WeatherUtils.formatTemperatureCurrent(item6.temp.value as Double))
            // With no bitmap, `locIcon` keeps whatever the layout defines.
            locationIcon?.let {
                views.setImageViewBitmap(R.id.locIcon, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs outside the try, so tapping the widget opens the app even when the hourly
        // section failed.
        run {
            // click to enter app
            val intent = Intent(AppContext.get(),
                MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These extras and the action let `MainActivity` tell that it was opened from this
            // widget kind.
            intent.putExtra("enter_app_from_widget_type", "1")
            intent.putExtra("enter_app_from_type", "enter_app_from_widget")
            intent.action = "enter_app_from_type"

            val pendingIntent = PendingIntent.getActivity(
                context, 22225, intent,
                PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT)
            views.setOnClickPendingIntent(R.id.rootView, pendingIntent)
        }
        return views
    }

    /**
     * Returns false at the first missing piece. Fields assigned before that point stay assigned;
     * for example, `place` is set even when the local weather is missing.
     */
    override fun loadData(): Boolean {
        try {
            // Any exception from the place lookup counts as having no place.
            place = AppComponent.getInstance().getPlaceModule().getCurrItem() ?: return false
        } catch (e: Exception) {
            return false
        }
        currentWeather = AppComponent.getInstance().getWeatherModule().getCurrWeatherLocal(place)
                ?: return false
        // May be null without failing here; `createViews` then returns null.
        widgetInfo = WidgetStyleManager.getInstance().getWidgetInfo(widgetId)
        // hourly
        val fc = AppComponent.getInstance().getWeatherModule().getForecast(place)
        forecast = fc ?: return false
        fc.hourly?.list ?: return false
        // A list with fewer than six entries can never yield six upcoming ones, so this skips the
        // scan.
        if (fc.hourly.list.size < 6) {
            return false
        }
        // from now
        val h = fc.hourly
        // Each entry's parsed time is divided by 1000 and compared with `d_2.S()`; entries at or
        // before it are skipped. For example, with 24 entries of which the first three fall at or
        // before it, entries 4 to 9 are kept.
        val items = ArrayList<ForecastHourlyData>()
        for (item in h.list) {
            if (DateFormatter.parseTime(item.observation_time.value.toString()) / 1000 <=
                com.google.android.play.core.appupdate.d_2.S()) {
                continue
            }
            items.add(item)
            if (items.size == 6) {
                break
            }
        }
        // On failure `hourlyItems` keeps its previous value.
        if (items.size < 6) {
            return false
        }
        hourlyItems = items
        // `place` was set above, so the `!!` holds.
        isDay = !WeatherUtils.isNightSafe(place!!)
        // location icon
        val locIconFile = File(StoragePaths.basePath
                + "appwidget_loc_ios_ic.png")
        // A missing file keeps the previous icon. BitmapFactory.decodeStream yields null for an
        // undecodable image. Read through a stream: on this IO thread the host's native decoder
        // of file descriptors (decodeFile) uses another thread's JNI environment and aborts.
        if (locIconFile.exists()) {
            locationIcon = locIconFile.inputStream().use { BitmapFactory.decodeStream(it) }
        }
        return true
    }

}
