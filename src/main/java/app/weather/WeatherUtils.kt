/*
 * Gathers the app's shared helpers in one singleton: unit-aware formatting of temperature, wind,
 * pressure, rainfall, visibility and distance, mapping of weather condition strings and numeric
 * icon codes to texts and drawables, day-or-night decisions, file and keyboard utilities,
 * first-run language setup, and the notification-click routing it provides as a
 * NotificationClickHandler. Most formatters take a raw value from a ClimacellBaseItemInfo, read
 * the current unit from AppConfig on every call, and return either one string or a two-element
 * array of number and unit label. isNightAt works out day or night from sunrise and sunset times
 * held in the weather repository, fills that store from the daily forecast when it has nothing for
 * the day, and otherwise falls back to a fixed hour rule in isNightTime. The mutable fields are
 * process-wide state: radarJs1 caches a remote config value for getRadarJs, and tokenId, appCode
 * and appContext feed buildTokenJson.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.weather

import common.ParamBuilder
import common.StringFormatter
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.animation.text.AutoStartSettingsHelper
import app.notify.NotificationData
import com.google.android.play.core.appupdate.d_2
import com.syvitia.android.weather.desk_widget.provider.IosStyleWidgetProvider
import com.syvitia.android.weather.ui.main.LoadingAdsActivity
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew
import com.syvitia.app.framework.wl.R as FrameworkR
import com.syvitia.weather.core.module.account.model.LocalSunsetTimeInfo
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.resp.ClimacellBaseItemInfo
import com.syvitia.weather.core.module.weather.model.resp.ClimacellPressureInfo
import com.plvwt.PLVWT
import com.weather.forecast.channel.local.R
import notifyview.NotificationClickHandler
import date.DateFormatter
import app.weather.util.AppToolFactory
import analytics.EventReporter
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.Objects
import org.json.JSONObject
import app.component.AppComponent
import app.config2.AppConfig
import com.syvitia.weather.core.module.system.ConfigMngKt
import kotlinx.coroutines.internal.DispatchedContinuation
import app.util.LocaleUtils
import app.util2.FileUtils
import x3.MorningSignNotification
import kotlin.coroutines.Continuation
import core.AppContext

object WeatherUtils : NotificationClickHandler {

    /**
     * Passed as the context argument to the meta call in buildTokenJson when tokenId is empty; it
     * stays null until some caller assigns it.
     */
    @JvmField var appContext: Context? = null
    /**
     * Written into the "code" property of the JSON that buildTokenJson encodes.
     */
    var appCode = 504
    /**
     * When not empty, buildTokenJson uses this value for "token_id" and skips the meta call
     * altogether.
     */
    var tokenId = ""
    var sdkDir: String? = null

    var lastKey = ""
    var lastSunsetMs: Long? = null
    var lastRegion = ""
    var lastSunriseMs: Long? = null
    var lastZone = ""
    var lastCity = ""
    var adKey = ""
    @JvmField var lastUpdateMs: Long? = null
    /**
     * Cache for getRadarJs: once it holds a non-empty value, the remote config is not read again.
     */
    var radarJs1 = ""
    var radarJs2 = ""
    var pageToken = ""
    var userId = ""
    var lastTag = ""
    var lastLanguage = ""

    val defaultFlag = 0

    /**
     * Starts MainActivity from the application context. FLAG_ACTIVITY_NEW_TASK is required because
     * an application context is not an Activity, and CLEAR_TOP with SINGLE_TOP brings an existing
     * MainActivity forward, closing whatever lies above it, rather than stacking a second copy.
     */
    @JvmStatic
    fun startMainActivity(ctx: Context) {
        val appCtx = ctx.applicationContext
        val intent = Intent(appCtx, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        appCtx.startActivity(intent)
    }

    /**
     * Returns false straight away when the account repository has no wealth info. Otherwise the
     * user counts as pro only when pro_expire equals exactly 1; any other value, including other
     * positive numbers, yields false.
     */
    @JvmStatic
    fun isProUser(): Boolean {
        val wealth = (AppToolFactory.getComponent() as AppComponent).accountRepository().getWealthInfo() ?: return false
        d_2.S()
        return wealth.pro_expire == 1
    }

    /**
     * A null view, or a context that does not yield an InputMethodManager, makes this a no-op. The
     * string "input_method" is the value of Context.INPUT_METHOD_SERVICE. SHOW_FORCED means the
     * keyboard is shown whether or not the user explicitly asked for it, and a second call hides
     * it again.
     */
    @JvmStatic
    fun toggleKeyboard(target: View?) {
        val ctx = target?.context ?: return
        val imm = ctx.getSystemService("input_method") as? InputMethodManager ?: return
        imm.toggleSoftInputFromWindow(target.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Hides the keyboard for the view's window, but only when the input method manager reports it
     * is active; a null view returns without doing anything.
     */
    @JvmStatic
    fun hideKeyboard(target: View?) {
        val ctx = target?.context ?: return
        val imm = ctx.getSystemService("input_method") as? InputMethodManager ?: return
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(target.windowToken, 0)
        }
    }

    // Walks the text in chunks of 1000 characters
    fun logLongString(msg: String?) {
        if (msg == null) return
        // With chunkSize 1000 and count equal to length / 1000, the loop runs count + 1 times. For
        // a 2500-character text count is 2 and the slices are 0–1000, 1000–2000 and 2000–2500.
        val chunkSize = 1000
        val count = msg.length / chunkSize
        var i = 0
        while (i <= count) {
            val start = i * chunkSize
            val endIndex = (i + 1) * chunkSize
            var end = endIndex
            // The end is clamped only on the final pass. When the length is an exact multiple, for
            // example 2000, the last pass takes start 2000 and end 2000, an empty slice, so
            // substring never goes out of range.
            if (i == count && end > msg.length) {
                end = msg.length
            }
            msg.substring(start, end)
            i++
        }
    }

    /**
     * Deletes depth first: files inside are removed, subdirectories recurse, and only then is the
     * directory itself deleted, because File.delete fails on a directory that still has entries.
     * The result is that of the final delete alone, so a child that could not be removed shows up
     * as false only because the parent is still non-empty. A path that does not exist gives false
     * from deleteFile, and any exception, including one from the non-null assertion on listFiles,
     * is printed and turned into false.
     */
    fun deleteDirectory(dir: File): Boolean {
        return try {
            if (dir.exists() && dir.isDirectory) {
                dir.listFiles()!!.forEach { child ->
                    when {
                        child.isFile -> deleteFile(child)
                        child.isDirectory -> deleteDirectory(child)
                    }
                }
            }
            deleteFile(dir)
        } catch (e: Exception) {
            e.printStackTrace(); false
        }
    }

    /**
     * Returns false without trying anything when the file is null or missing; otherwise it returns
     * File.delete's own result.
     */
    fun deleteFile(file: File?): Boolean {
        if (file == null || !file.exists()) return false
        return file.delete()
    }

    /**
     * Sends directories to the recursive deleteDirectory and everything else to deleteFile; a null
     * or missing path gives false.
     */
    @JvmStatic
    fun deleteFileOrDir(file: File?): Boolean {
        return if (file != null && file.exists()) {
            if (file.isDirectory) deleteDirectory(file) else deleteFile(file)
        } else false
    }

    /**
     * Closes the resource and prints, rather than rethrows, any exception, so it can be used in
     * finally blocks without hiding an earlier failure. Null input is ignored.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only IosStyleWidgetProvider is checked; any other provider class always gives false. That
     * widget counts as installed when the folder <base dir>/appwidget/res/1 exists and holds at
     * least 25 entries, so a partly filled folder with 24 entries still reads as not installed.
     */
    @JvmStatic
    fun isWidgetInstalled(provider: Class<*>): Boolean {
        var installed = false
        if (provider == IosStyleWidgetProvider::class.java) {
            val baseRes = FileUtils.getBaseDir(AppComponent.context) + "/appwidget/res" + File.separator + "1"
            val resDir = File(baseRes)
            if (resDir.exists() && resDir.listFiles()!!.size >= 25) {
                installed = true
            }
        }
        return installed
    }

    /**
     * A language already saved under "language" is applied as it is. Only when none is saved is
     * one worked out from the device locale, written back to config together with its "lan_type",
     * and then applied, so detection runs once and later locale changes are not followed.
     */
    @JvmStatic
    fun applyLanguage(ctx: Context, config: AppConfig) {
        var lang = config.getString("language", null as String?)
        if (TextUtils.isEmpty(lang)) {
            val locale = Locale.getDefault()
            lang = locale.language
            val country = locale.country
            // Two candidates are kept: lang, the bare language code, which some branches rename to
            // the app's own key (ko becomes kr, ja jp, in id, ar arb, vi vn), and resolved, the
            // language_country form that some branches rewrite. The table lookup below tries both.
            var resolved = lang + "_" + country
            var idx = 0
            // Order matters: Chinese with no country becomes plain "zh" here, before the later
            // branch that would turn every non-CN Chinese locale into zh_TW. So zh with an empty
            // country gives "zh", zh_HK gives "zh_TW", and zh_CN stays "zh_CN".
            if ("zh" == lang && TextUtils.isEmpty(country)) {
                resolved = "zh"
            } else if ("ko" == lang) {
                lang = "kr"
            } else if ("ja" == lang) {
                lang = "jp"
            } else if ("in" == lang) {
                lang = "id"
            } else if ("ar" == lang) {
                lang = "arb"
            } else if ("vi" == lang) {
                lang = "vn"
            } else if ("pt" == lang && !TextUtils.isEmpty(country) && "br".uppercase() == country) {
                resolved = ParamBuilder.builderOf(lang, "_").append(country.lowercase()).toString()
            } else if ("es" == lang && !TextUtils.isEmpty(country) && "US" == country) {
                resolved = lang + "_" + "la"
            } else if ("zh" == lang && country != "CN") {
                resolved = "zh_TW"
            } else if ("de" == lang) {
                resolved = "de"
            }
            // language_key and language_type are parallel resource arrays: the index of the
            // matched key selects the integer stored as "lan_type".
            val keys = ctx.resources.getStringArray(FrameworkR.array.language_key)
            val types = ctx.resources.getIntArray(FrameworkR.array.language_type)
            for (i in keys.indices) {
                // For each key, the bare code is checked before resolved. For a ko_KR device, lang
                // is "kr" and resolved is "ko_KR": whichever of the two appears first in the array
                // wins, and on a resolved match the full form replaces lang.
                if (keys[i] == lang) { idx = i; break }
                if (keys[i] == resolved) { lang = resolved; idx = i; break }
            }
            // Index 0 covers both no match and a match on the first key, and in both cases the
            // language saved is "en" together with types[0].
            if (idx == 0) lang = "en"
            // The language and its type are both put before prepareEditor is called.
            config.putString2("language", lang)
            config.putInt2("lan_type", types[idx])
            config.prepareEditor()
        }
        LocaleUtils.setAppLanguage(ctx, lang!!)
    }

    /**
     * The notification is cast to MorningSignNotification, so any other NotificationData type
     * fails with ClassCastException; for that type, a tap always opens LoadingAdsActivity.
     */
    override fun getActivityClass(notification: NotificationData): Class<*> {
        notification as MorningSignNotification
        return LoadingAdsActivity::class.java
    }

    /**
     * Adds "enter_app_from_type" set to "enter_app_from_morning_sign_notification" so the launched
     * screen can tell it was entered from this notification; the same cast rule as in
     * getActivityClass applies.
     */
    override fun applyIntentExtras(notification: NotificationData, intent: Intent) {
        notification as MorningSignNotification
        val flag = "enter_app_from_morning_sign_notification"
        intent.putExtra("enter_app_from_type", flag)
    }

    /**
     * Throws a NullPointerException with the given message when the instance is null, and
     * otherwise returns it as a non-null Any.
     */
    fun requireProvided(instance: Any?): Any {
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method")
        return instance!!
    }

    /**
     * DispatchedContinuation is described by its own toString. Any other continuation becomes its
     * toString plus "@" and the hex identity hash; if that toString throws, the class name is used
     * instead, giving for instance "SomeClass@1b6d3586".
     */
    fun describeObject(obj: Continuation<*>): String {
        val text: String
        if (obj is DispatchedContinuation<*>) {
            text = obj.toString()
        } else {
            val info = runCatching {
                obj.toString() + "@" + identityHash(obj)
            }
            text = (if (info.exceptionOrNull() != null) {
                obj.javaClass.name + "@" + identityHash(obj)
            } else {
                info.getOrNull()
            }) as String
        }
        return text
    }

    /**
     * Hex form of System.identityHashCode, which depends on the object's identity rather than any
     * overridden hashCode.
     */
    fun identityHash(obj: Any): String {
        return Integer.toHexString(System.identityHashCode(obj))
    }

    /**
     * In Celsius mode each temperature is truncated before subtracting: high 25.7 and low 14.2
     * give 25 − 14 = "11℃". In Fahrenheit mode each side is converted and truncated first: 78 − 57
     * = "21℉". Any other unit value returns "--".
     */
    fun formatTempDiff(high: Double, low: Double): String {
        val diff = high.toInt() - low.toInt()
        val unit = AppConfig.getTempUnit()
        if (unit == 1) {
            return StringFormatter.concat(diff, "\u2103")
        } else if (unit == 2) {
            return StringFormatter.concat(celsiusToFahrenheit(high) - celsiusToFahrenheit(low), "\u2109")
        }
        return "--"
    }

    /**
     * Calendar.MONTH is zero-based, so it indexes the normal_month array directly (March is index
     * 2), and that entry is used as a format pattern with the day of the month as its one
     * argument. Times are read in the default time zone.
     */
    fun formatMonthDay(ctx: Context, ms: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = ms
        var month = cal.get(Calendar.MONTH)
        if (month > 11) month = 11
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val months = ctx.resources.getStringArray(R.array.normal_month)
        return String.format(months[month], day)
    }

    /**
     * The result is truncated toward zero, not rounded: 25.7 °C gives 78.26 and so 78; −20.5 °C
     * gives −4.9 and so −4.
     */
    fun celsiusToFahrenheit(c: Double): Int {
        return (c * 1.8 + 32.0).toInt()
    }

    /**
     * Truncates the Double value toward zero, so 67.9 shows as "67"; a missing item or value shows
     * "--". A value that is not a Double throws ClassCastException.
     */
    fun formatHumidity(info: ClimacellBaseItemInfo?): String {
        if (info == null || info.value == null) return "--"
        return (info.value as Double).toInt().toString() + ""
    }

    /**
     * The location-city lookup's result is not used, so the text depends only on the value and the
     * temperature unit in formatTemperatureText.
     */
    @JvmStatic
    fun formatTemperatureSimple(value: Double): String {
        (AppToolFactory.getComponent() as AppComponent).cityRepository().getLocationCity()
        return formatTemperatureText(value)
    }

    /**
     * Same as formatTemperatureSimple but the discarded lookup is the current city; the output is
     * formatTemperatureText(value).
     */
    @JvmStatic
    fun formatTemperatureCurrent(value: Double): String {
        (AppToolFactory.getComponent() as AppComponent).cityRepository().getCurrentCity()
        return formatTemperatureText(value)
    }

    /**
     * The value is first brought to metres per second (km/h input is divided by 3.6; any other
     * unit is taken as m/s already) and then scaled to the chosen unit. The result is
     * "<number>=<label>", with '=' separating the two so callers can split them. For 5 m/s in km/h
     * mode the output is "18.00=km/h". Unknown unit settings fall back to m/s.
     */
    @JvmStatic
    fun formatWindSpeed(info: ClimacellBaseItemInfo): String {
        var value = info.value as Double
        try {
            if ("km/h" == info.units) { value /= 3.6 }
        } catch (e: Exception) { e.printStackTrace() }
        val unit = AppConfig.getWindSpeedUnit()
        if (unit == 1) return String.format(Locale.US, "%.2f", value * 2.236) + "=mph"
        if (unit == 2) return String.format(Locale.US, "%.2f", value * 3.6) + "=km/h"
        if (unit == 3) return String.format(Locale.US, "%.2f", value) + "=m/s"
        if (unit == 4) return String.format(Locale.US, "%.2f", value * 1.94) + "=knots"
        if (unit == 5) {
            // Beaufort number from the km/h speed: (kmh / 3.01)^0.6666 + 0.5, truncated. For 10
            // m/s, 36 / 3.01 ≈ 11.96, raised to 0.6666 ≈ 5.23, plus 0.5 gives 5.73, so force 5.
            val beaufort = (Math.pow(value * 3.6 / 3.01, 0.6666) + 0.5).toInt()
            return StringFormatter.concat(beaufort, "=Beaufort scale")
        }
        return String.format(Locale.US, "%.2f", value) + "=m/s"
    }

    /**
     * Returns true for exactly five codes, which include the clear and mostly-clear codes as well
     * as the three cloudy ones; every other code, fog and rain included, gives false.
     */
    fun isCloudyCode(code: String): Boolean {
        return code == "cloudy" || code == "mostly_cloudy" || code == "partly_cloudy" ||
                code == "mostly_clear" || code == "clear"
    }

    /**
     * Matches only the two Chinese variants, ignoring case, so "zh_cn" counts but plain "zh" does
     * not.
     */
    fun isChineseLocale(): Boolean {
        return AppConfig.getLocaleLanguage().equals("zh_CN", ignoreCase = true) ||
                AppConfig.getLocaleLanguage().equals("zh_TW", ignoreCase = true)
    }

    /**
     * The three checks are notifications enabled, isAutoStartRestricted, and the
     * "auto_start_switch" flag in the "lib_prems" preferences. All three true gives false.
     * Otherwise the result is true when notifications are off or the restriction holds. For
     * example, notifications on, restricted and switch off gives true, while notifications on and
     * not restricted gives false whatever the switch says.
     */
    @JvmStatic
    fun needsPermissionSetup(): Boolean {
        val component = AppComponent.context
        val notificationsOk = AutoStartSettingsHelper.hasNotificationsEnabled(component)
        val allOk = AutoStartSettingsHelper.isAutoStartRestricted()

        // A null context, or an exception while opening the preferences, leads to a null
        // preferences object, which the next line reads as the switch being off.
        val prefs: SharedPreferences? = if (component != null) {
            try {
                component.getSharedPreferences("lib_prems", Context.MODE_PRIVATE)
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
        } else null
        val autoStartGranted = prefs?.getBoolean("auto_start_switch", false) ?: false

        if (notificationsOk && allOk && autoStartGranted) return false
        return !notificationsOk || allOk
    }

    /**
     * Above 1000 m the distance is shown in kilometres, rounded to one decimal by rint and then
     * printed with two: 1234 m becomes rint(12.34) / 10 = 1.2, shown as "1.20km". rint rounds
     * halves to even, so 1250 m also gives "1.20km". Exactly 1000 m or less stays in metres, such
     * as "1000.00m". Either text is inserted into the search_txt_distance string.
     */
    @JvmStatic
    fun formatDistance(meters: Double): String {
        return if (meters > 1000.0) {
            val km = Math.rint(meters / 100.0) / 10.0
            AppComponent.context.getString(R.string.search_txt_distance,
                String.format(Locale.US, "%.2f", km) + "km")
        } else {
            AppComponent.context.getString(R.string.search_txt_distance,
                String.format(Locale.US, "%.2f", meters) + "m")
        }
    }

    /**
     * Decides night for a place's own clock time. Without a place or coordinates it uses only the
     * hour rule in isNightTime. Otherwise it first trusts sunset and sunrise already saved in the
     * weather repository when they are for the same day as the place time, then looks for that day
     * in the cached daily forecast, and when neither helps it applies the hour rule to the current
     * time instead of the place time.
     */
    fun isNightAt(place: PlaceItem?): Boolean {
        val timeMs = DateFormatter.getPlaceTime(place)
        if (place == null || place.geoPoint == null) return isNightTime(timeMs)

        // Cached sunset/sunrise times are keyed by "x,y" of the place
        val localTimeInfo = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
            .sunsetCache[place.geoPoint.x.toDouble().toString() + "," + place.geoPoint.y.toDouble().toString()]
            ?: LocalSunsetTimeInfo().also {
                (AppToolFactory.getComponent() as AppComponent).weatherRepository()
                    .sunsetCache[place.geoPoint.x.toDouble().toString() + "," + place.geoPoint.y.toDouble().toString()] = it
            }

        // The cache entry supplies the date its stored sunset belongs to; a freshly created empty
        // entry leaves this date empty, so the saved-times shortcut below is skipped until a date
        // has been stored.
        val sunsetDate = localTimeInfo.sunsetDate
        val resourceProvider = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
        // Saved sunset and sunrise in milliseconds for these coordinates; values of 0 or less
        // count as nothing saved.
        val savedSunset = resourceProvider.getSunset(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble())
        val savedSunrise = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
            .getSunrise(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble())
        // The saved date string is parsed to seconds and multiplied by 1000 below so it can be
        // compared with millisecond times.
        val sunsetDateSec = DateFormatter.parseSeconds(sunsetDate)

        // Saved times are used only when both are positive, a date is present, and that date falls
        // on the same day as the place time, so times saved for yesterday are never used for
        // today. Night means after sunset or before sunrise: with sunrise 06:10, sunset 18:40 and
        // place time 20:00 the result is true, at 12:00 it is false.
        if (savedSunset > 0 && savedSunrise > 0 && !TextUtils.isEmpty(sunsetDate) &&
            DateFormatter.isSameDay(timeMs, sunsetDateSec * 1000)) {
            return savedSunset < timeMs || savedSunrise > timeMs
        }

        // Reached when the saved times are missing or stale. A forecast that is null, has no daily
        // section, or fails the check on its daily list drops straight to the hour rule on the
        // current time.
        val forecast = (AppToolFactory.getComponent() as AppComponent).weatherRepository().getForecast(place)
        if (forecast == null || forecast.daily == null || d_2.v0(forecast.daily.list)) {
            return isNightTime(DateFormatter.now())
        }

        // Only the daily entry whose observation time falls on the same day as the place time is
        // used; entries for other days are skipped.
        for (dayInfo in forecast.daily.list) {
            val startMs = DateFormatter.parseSeconds(dayInfo.observation_time.value as String) * 1000
            if (!DateFormatter.isSameDay(timeMs, startMs)) continue

            // Local sunrise and sunset strings are preferred, and both must be non-empty;
            // otherwise the plain sunset and sunrise fields below are tried for the same day.
            val sunsetLocalVal = dayInfo.sunset_local?.value
            if (sunsetLocalVal != null && !TextUtils.isEmpty(sunsetLocalVal as CharSequence)) {
                val sunriseLocalVal = dayInfo.sunrise_local?.value
                if (sunriseLocalVal != null && !TextUtils.isEmpty(sunriseLocalVal as CharSequence)) {
                    val dateStr = dayInfo.observation_time.value as String
                    // Local strings go through parseLocalTime while the plain fields below use
                    // parseTime, so the two sources need different parsers.
                    val sunsetMs = DateFormatter.parseLocalTime(dayInfo.sunset_local.value as String)
                    val sunriseMs = DateFormatter.parseLocalTime(dayInfo.sunrise_local.value as String)
                    val l2 = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
                    // The observation date and both times are saved through the repository for
                    // these coordinates, so later calls on the same day can be answered by the
                    // saved-times check without scanning the forecast.
                    l2.setCurrSunsetDate(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble(), dateStr)
                    val l3 = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
                    l3.setSunsetTime(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble(), sunsetMs)
                    val l4 = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
                    l4.setSunriseTime(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble(), sunriseMs)
                    return sunsetMs < timeMs || sunriseMs > timeMs
                }
            }

            // Fallback for a day without local times, with the same non-empty rule for both fields
            // and the same saving before the night comparison.
            val sunsetVal = dayInfo.sunset
            if (sunsetVal != null && !TextUtils.isEmpty(sunsetVal.value as CharSequence?)) {
                val sunriseUtcVal = dayInfo.sunrise
                if (sunriseUtcVal != null && !TextUtils.isEmpty(sunriseUtcVal.value as CharSequence?)) {
                    val dateStr = dayInfo.observation_time.value as String
                    val sunsetMs = DateFormatter.parseTime(dayInfo.sunset.value as String)
                    val sunriseMs = DateFormatter.parseTime(dayInfo.sunrise.value as String)
                    val l2 = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
                    l2.setCurrSunsetDate(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble(), dateStr)
                    val l3 = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
                    l3.setSunsetTime(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble(), sunsetMs)
                    val l4 = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
                    l4.setSunriseTime(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble(), sunriseMs)
                    return sunsetMs < timeMs || sunriseMs > timeMs
                }
            }
        }
        // No matching day or no usable times for it: the hour rule is applied to the current time,
        // not to the place time.
        return isNightTime(DateFormatter.now())
    }

    /**
     * Any exception while loading the current city or deciding night is printed and replaced by
     * the hour rule on the current time.
     */
    @JvmStatic
    fun isNightNow(): Boolean {
        try {
            val place = (AppToolFactory.getComponent() as AppComponent).cityRepository().getCurrentCity()
            return isNightAt(place)
        } catch (e: Exception) { e.printStackTrace() }
        return isNightTime(DateFormatter.now())
    }

    @JvmStatic
    fun isSnowCode(code: String?): Boolean {
        if (code == null) return false
        return code == "snow_heavy" || code == "snow" || code == "snow_light" || code == "flurries"
    }

    /**
     * Maps degrees to one of 16 compass points, each 22.5° wide and centred on its direction, so N
     * covers 348.75 up and everything below 11.25. For example 350 and 10 give "N", 200 gives
     * "SSW", and 33.75 exactly gives "NE". Values above 360 read as "N" and negative values also
     * read as "N"; only NaN matches no branch and returns an empty string.
     */
    @JvmStatic
    fun getWindDirection(degrees: Double): String {
        when {
            degrees >= 348.75 -> return "N"
            degrees >= 11.25 && degrees < 33.75 -> return "NNE"
            degrees >= 33.75 && degrees < 56.25 -> return "NE"
            degrees >= 56.25 && degrees < 78.75 -> return "ENE"
            degrees >= 78.75 && degrees < 101.25 -> return "E"
            degrees >= 101.25 && degrees < 123.75 -> return "ESE"
            degrees >= 123.75 && degrees < 146.25 -> return "SE"
            degrees >= 146.25 && degrees < 168.75 -> return "SSE"
            degrees >= 168.75 && degrees < 191.25 -> return "S"
            degrees >= 191.25 && degrees < 213.75 -> return "SSW"
            degrees >= 213.75 && degrees < 236.25 -> return "SW"
            degrees >= 236.25 && degrees < 258.75 -> return "WSW"
            degrees >= 258.75 && degrees < 281.25 -> return "W"
            degrees >= 281.25 && degrees < 303.75 -> return "WNW"
            degrees >= 303.75 && degrees < 326.25 -> return "NW"
            degrees >= 326.25 && degrees < 348.75 -> return "NNW"
            degrees < 11.25 -> return "N"
        }
        return ""
    }

    /**
     * No place, or no current temperature for it, gives the generic notice icon. The temperature
     * is taken as Celsius and converted to Fahrenheit only in Fahrenheit mode, then truncated
     * toward zero to pick one of the icons for −60 to 160. For 21.6 °C in Fahrenheit mode, 21.6 ×
     * 1.8 + 32 = 70.88 is truncated to 70, giving icon 70. Readings from −0.9 to 0.9 all map to
     * icon 0, and values outside the range fall back to the notice icon.
     */
    @JvmStatic
    fun getNotificationIcon(place: PlaceItem?): Int {
        if (place == null) return R.drawable.vest_svg_ic_notice

        val info = (AppToolFactory.getComponent() as AppComponent).weatherRepository().getCurrentWeather(place)
        if (info?.temp?.value == null) return R.drawable.vest_svg_ic_notice

        val temp = info.temp.value as Double
        val unit = AppConfig.getTempUnit()
        val value = if (unit != 1 && unit == 2) celsiusToFahrenheit(temp).toDouble() else temp
        val iconValue = value.toInt()

        when (iconValue) {
            -60 -> return R.drawable.weather_noti_icon_b60
            -59 -> return R.drawable.weather_noti_icon_b59
            -58 -> return R.drawable.weather_noti_icon_b58
            -57 -> return R.drawable.weather_noti_icon_b57
            -56 -> return R.drawable.weather_noti_icon_b56
            -55 -> return R.drawable.weather_noti_icon_b55
            -54 -> return R.drawable.weather_noti_icon_b54
            -53 -> return R.drawable.weather_noti_icon_b53
            -52 -> return R.drawable.weather_noti_icon_b52
            -51 -> return R.drawable.weather_noti_icon_b51
            -50 -> return R.drawable.weather_noti_icon_b50
            -49 -> return R.drawable.weather_noti_icon_b49
            -48 -> return R.drawable.weather_noti_icon_b48
            -47 -> return R.drawable.weather_noti_icon_b47
            -46 -> return R.drawable.weather_noti_icon_b46
            -45 -> return R.drawable.weather_noti_icon_b45
            -44 -> return R.drawable.weather_noti_icon_b44
            -43 -> return R.drawable.weather_noti_icon_b43
            -42 -> return R.drawable.weather_noti_icon_b42
            -41 -> return R.drawable.weather_noti_icon_b41
            -40 -> return R.drawable.weather_noti_icon_b40
            -39 -> return R.drawable.weather_noti_icon_b39
            -38 -> return R.drawable.weather_noti_icon_b38
            -37 -> return R.drawable.weather_noti_icon_b37
            -36 -> return R.drawable.weather_noti_icon_b36
            -35 -> return R.drawable.weather_noti_icon_b35
            -34 -> return R.drawable.weather_noti_icon_b34
            -33 -> return R.drawable.weather_noti_icon_b33
            -32 -> return R.drawable.weather_noti_icon_b32
            -31 -> return R.drawable.weather_noti_icon_b31
            -30 -> return R.drawable.weather_noti_icon_b30
            -29 -> return R.drawable.weather_noti_icon_b29
            -28 -> return R.drawable.weather_noti_icon_b28
            -27 -> return R.drawable.weather_noti_icon_b27
            -26 -> return R.drawable.weather_noti_icon_b26
            -25 -> return R.drawable.weather_noti_icon_b25
            -24 -> return R.drawable.weather_noti_icon_b24
            -23 -> return R.drawable.weather_noti_icon_b23
            -22 -> return R.drawable.weather_noti_icon_b22
            -21 -> return R.drawable.weather_noti_icon_b21
            -20 -> return R.drawable.weather_noti_icon_b20
            -19 -> return R.drawable.weather_noti_icon_b19
            -18 -> return R.drawable.weather_noti_icon_b18
            -17 -> return R.drawable.weather_noti_icon_b17
            -16 -> return R.drawable.weather_noti_icon_b16
            -15 -> return R.drawable.weather_noti_icon_b15
            -14 -> return R.drawable.weather_noti_icon_b14
            -13 -> return R.drawable.weather_noti_icon_b13
            -12 -> return R.drawable.weather_noti_icon_b12
            -11 -> return R.drawable.weather_noti_icon_b11
            -10 -> return R.drawable.weather_noti_icon_b10
            -9 -> return R.drawable.weather_noti_icon_b9
            -8 -> return R.drawable.weather_noti_icon_b8
            -7 -> return R.drawable.weather_noti_icon_b7
            -6 -> return R.drawable.weather_noti_icon_b6
            -5 -> return R.drawable.weather_noti_icon_b5
            -4 -> return R.drawable.weather_noti_icon_b4
            -3 -> return R.drawable.weather_noti_icon_b3
            -2 -> return R.drawable.weather_noti_icon_b2
            -1 -> return R.drawable.weather_noti_icon_b1
            // Icons for zero and above use plain numbers, while the negative ones above carry a
            // 'b' before the absolute value.
            0 -> return R.drawable.weather_noti_icon_0
            1 -> return R.drawable.weather_noti_icon_1
            2 -> return R.drawable.weather_noti_icon_2
            3 -> return R.drawable.weather_noti_icon_3
            4 -> return R.drawable.weather_noti_icon_4
            5 -> return R.drawable.weather_noti_icon_5
            6 -> return R.drawable.weather_noti_icon_6
            7 -> return R.drawable.weather_noti_icon_7
            8 -> return R.drawable.weather_noti_icon_8
            9 -> return R.drawable.weather_noti_icon_9
            10 -> return R.drawable.weather_noti_icon_10
            11 -> return R.drawable.weather_noti_icon_11
            12 -> return R.drawable.weather_noti_icon_12
            13 -> return R.drawable.weather_noti_icon_13
            14 -> return R.drawable.weather_noti_icon_14
            15 -> return R.drawable.weather_noti_icon_15
            16 -> return R.drawable.weather_noti_icon_16
            17 -> return R.drawable.weather_noti_icon_17
            18 -> return R.drawable.weather_noti_icon_18
            19 -> return R.drawable.weather_noti_icon_19
            20 -> return R.drawable.weather_noti_icon_20
            21 -> return R.drawable.weather_noti_icon_21
            22 -> return R.drawable.weather_noti_icon_22
            23 -> return R.drawable.weather_noti_icon_23
            24 -> return R.drawable.weather_noti_icon_24
            25 -> return R.drawable.weather_noti_icon_25
            26 -> return R.drawable.weather_noti_icon_26
            27 -> return R.drawable.weather_noti_icon_27
            28 -> return R.drawable.weather_noti_icon_28
            29 -> return R.drawable.weather_noti_icon_29
            30 -> return R.drawable.weather_noti_icon_30
            31 -> return R.drawable.weather_noti_icon_31
            32 -> return R.drawable.weather_noti_icon_32
            33 -> return R.drawable.weather_noti_icon_33
            34 -> return R.drawable.weather_noti_icon_34
            35 -> return R.drawable.weather_noti_icon_35
            36 -> return R.drawable.weather_noti_icon_36
            37 -> return R.drawable.weather_noti_icon_37
            38 -> return R.drawable.weather_noti_icon_38
            39 -> return R.drawable.weather_noti_icon_39
            40 -> return R.drawable.weather_noti_icon_40
            41 -> return R.drawable.weather_noti_icon_41
            42 -> return R.drawable.weather_noti_icon_42
            43 -> return R.drawable.weather_noti_icon_43
            44 -> return R.drawable.weather_noti_icon_44
            45 -> return R.drawable.weather_noti_icon_45
            46 -> return R.drawable.weather_noti_icon_46
            47 -> return R.drawable.weather_noti_icon_47
            48 -> return R.drawable.weather_noti_icon_48
            49 -> return R.drawable.weather_noti_icon_49
            50 -> return R.drawable.weather_noti_icon_50
            51 -> return R.drawable.weather_noti_icon_51
            52 -> return R.drawable.weather_noti_icon_52
            53 -> return R.drawable.weather_noti_icon_53
            54 -> return R.drawable.weather_noti_icon_54
            55 -> return R.drawable.weather_noti_icon_55
            56 -> return R.drawable.weather_noti_icon_56
            57 -> return R.drawable.weather_noti_icon_57
            58 -> return R.drawable.weather_noti_icon_58
            59 -> return R.drawable.weather_noti_icon_59
            60 -> return R.drawable.weather_noti_icon_60
            61 -> return R.drawable.weather_noti_icon_61
            62 -> return R.drawable.weather_noti_icon_62
            63 -> return R.drawable.weather_noti_icon_63
            64 -> return R.drawable.weather_noti_icon_64
            65 -> return R.drawable.weather_noti_icon_65
            66 -> return R.drawable.weather_noti_icon_66
            67 -> return R.drawable.weather_noti_icon_67
            68 -> return R.drawable.weather_noti_icon_68
            69 -> return R.drawable.weather_noti_icon_69
            70 -> return R.drawable.weather_noti_icon_70
            71 -> return R.drawable.weather_noti_icon_71
            72 -> return R.drawable.weather_noti_icon_72
            73 -> return R.drawable.weather_noti_icon_73
            74 -> return R.drawable.weather_noti_icon_74
            75 -> return R.drawable.weather_noti_icon_75
            76 -> return R.drawable.weather_noti_icon_76
            77 -> return R.drawable.weather_noti_icon_77
            78 -> return R.drawable.weather_noti_icon_78
            79 -> return R.drawable.weather_noti_icon_79
            80 -> return R.drawable.weather_noti_icon_80
            81 -> return R.drawable.weather_noti_icon_81
            82 -> return R.drawable.weather_noti_icon_82
            83 -> return R.drawable.weather_noti_icon_83
            84 -> return R.drawable.weather_noti_icon_84
            85 -> return R.drawable.weather_noti_icon_85
            86 -> return R.drawable.weather_noti_icon_86
            87 -> return R.drawable.weather_noti_icon_87
            88 -> return R.drawable.weather_noti_icon_88
            89 -> return R.drawable.weather_noti_icon_89
            90 -> return R.drawable.weather_noti_icon_90
            91 -> return R.drawable.weather_noti_icon_91
            92 -> return R.drawable.weather_noti_icon_92
            93 -> return R.drawable.weather_noti_icon_93
            94 -> return R.drawable.weather_noti_icon_94
            95 -> return R.drawable.weather_noti_icon_95
            96 -> return R.drawable.weather_noti_icon_96
            97 -> return R.drawable.weather_noti_icon_97
            98 -> return R.drawable.weather_noti_icon_98
            99 -> return R.drawable.weather_noti_icon_99
            100 -> return R.drawable.weather_noti_icon_100
            101 -> return R.drawable.weather_noti_icon_101
            102 -> return R.drawable.weather_noti_icon_102
            103 -> return R.drawable.weather_noti_icon_103
            104 -> return R.drawable.weather_noti_icon_104
            105 -> return R.drawable.weather_noti_icon_105
            106 -> return R.drawable.weather_noti_icon_106
            107 -> return R.drawable.weather_noti_icon_107
            108 -> return R.drawable.weather_noti_icon_108
            109 -> return R.drawable.weather_noti_icon_109
            110 -> return R.drawable.weather_noti_icon_110
            111 -> return R.drawable.weather_noti_icon_111
            112 -> return R.drawable.weather_noti_icon_112
            113 -> return R.drawable.weather_noti_icon_113
            114 -> return R.drawable.weather_noti_icon_114
            115 -> return R.drawable.weather_noti_icon_115
            116 -> return R.drawable.weather_noti_icon_116
            117 -> return R.drawable.weather_noti_icon_117
            118 -> return R.drawable.weather_noti_icon_118
            119 -> return R.drawable.weather_noti_icon_119
            120 -> return R.drawable.weather_noti_icon_120
            121 -> return R.drawable.weather_noti_icon_121
            122 -> return R.drawable.weather_noti_icon_122
            123 -> return R.drawable.weather_noti_icon_123
            124 -> return R.drawable.weather_noti_icon_124
            125 -> return R.drawable.weather_noti_icon_125
            126 -> return R.drawable.weather_noti_icon_126
            127 -> return R.drawable.weather_noti_icon_127
            128 -> return R.drawable.weather_noti_icon_128
            129 -> return R.drawable.weather_noti_icon_129
            130 -> return R.drawable.weather_noti_icon_130
            131 -> return R.drawable.weather_noti_icon_131
            132 -> return R.drawable.weather_noti_icon_132
            133 -> return R.drawable.weather_noti_icon_133
            134 -> return R.drawable.weather_noti_icon_134
            135 -> return R.drawable.weather_noti_icon_135
            136 -> return R.drawable.weather_noti_icon_136
            137 -> return R.drawable.weather_noti_icon_137
            138 -> return R.drawable.weather_noti_icon_138
            139 -> return R.drawable.weather_noti_icon_139
            140 -> return R.drawable.weather_noti_icon_140
            141 -> return R.drawable.weather_noti_icon_141
            142 -> return R.drawable.weather_noti_icon_142
            143 -> return R.drawable.weather_noti_icon_143
            144 -> return R.drawable.weather_noti_icon_144
            145 -> return R.drawable.weather_noti_icon_145
            146 -> return R.drawable.weather_noti_icon_146
            147 -> return R.drawable.weather_noti_icon_147
            148 -> return R.drawable.weather_noti_icon_148
            149 -> return R.drawable.weather_noti_icon_149
            150 -> return R.drawable.weather_noti_icon_150
            151 -> return R.drawable.weather_noti_icon_151
            152 -> return R.drawable.weather_noti_icon_152
            153 -> return R.drawable.weather_noti_icon_153
            154 -> return R.drawable.weather_noti_icon_154
            155 -> return R.drawable.weather_noti_icon_155
            156 -> return R.drawable.weather_noti_icon_156
            157 -> return R.drawable.weather_noti_icon_157
            158 -> return R.drawable.weather_noti_icon_158
            159 -> return R.drawable.weather_noti_icon_159
            160 -> return R.drawable.weather_noti_icon_160
            else -> return R.drawable.vest_svg_ic_notice
        }
    }

    /**
     * A plain file sitting at the wanted path is deleted first, because mkdirs cannot turn it into
     * a directory. mkdirs then creates the directory and any missing parents; its result is not
     * checked, so the caller gets no signal if creation fails. Null input is ignored.
     */
    @JvmStatic
    fun ensureDir(dir: File?) {
        if (dir == null) return
        if (dir.exists() && !dir.isDirectory) {
            dir.absolutePath
            deleteFile(dir)
        }
        dir.mkdirs()
    }

    /**
     * The value is taken as millimetres and divided by 25.4 when the rain unit is 2, which the
     * label switches to inches: 12.7 mm becomes "0.50". Any other unit keeps millimetres with the
     * home_txt_mm label. A missing item or value gives two dashes.
     */
    fun formatRainfall(ctx: Context, info: ClimacellBaseItemInfo?): Array<String?> {
        if (info == null || info.value == null) return arrayOf("-", "-")
        val value = info.value as Double
        val unit = AppConfig.getRainUnit()
        val amount = if (unit == 2) value / 25.4 else value
        val unitLabel = ctx.resources.getString(R.string.home_txt_mm)
        val label = if (AppConfig.getRainUnit() == 2) ctx.resources.getString(R.string.set_txt_snow_inch) else unitLabel
        val formatted = Formatter().format(Locale.US, "%.2f", amount).toString()
        return arrayOf(formatted, label)
    }

    /**
     * Does nothing unless the page has typhoon display enabled and a current place. The show event
     * is reported before setUp, so it is still reported when the page's hurricane view is null.
     */
    fun showTyphoonView(page: TodayPageFragmentNew) {
        if (!page.typhoonEnabled) return
        val place = page.currentPlace ?: return
        EventReporter.onEvent("home_typhoon_show")
        page.hurricaneView?.setUp(place)
    }

    /**
     * When neither the cached field nor the remote config value is non-empty, the PLVWT.A2(1)
     * result is returned instead.
     */
    fun getRadarJs(): String {
        // The cached radarJs1 is reused. On the first call it is loaded from the remote config value and kept
        // even when empty, so an empty remote value is fetched again next time.
        if (radarJs1.isNotEmpty()) {
            return PLVWT.A3(AppContext.get(), radarJs1, false)
        }
        radarJs1 = ConfigMngKt.firebaseRadarJs1
        if (radarJs1.isNotEmpty()) {
            return PLVWT.A3(AppContext.get(), radarJs1, false)
        }
        return PLVWT.A2(1)
    }

    /**
     * A positive numeric code takes priority over the text code. Codes 1 to 44 map to strings,
     * except that 9, 10, 27 and 28 have no entry and come back as the number itself, such as "27";
     * codes above 44 give "--". Codes 6 and 38 share the same string. With a numeric code of 0 or
     * less, the text code is used: empty gives "--" and an unknown code is returned unchanged.
     */
    @JvmStatic
    fun getWeatherDescription(ctx: Context, code: String?, numCode: Int): String? {
        if (numCode > 0) {
            if (numCode > 0 && numCode <= 44) {
                val res = ctx.resources
                var text: String
                when (numCode) {
                    1 -> text = res.getString(R.string.weather_type_1)
                    2 -> text = res.getString(R.string.weather_type_2)
                    3 -> text = res.getString(R.string.weather_type_3)
                    4 -> text = res.getString(R.string.weather_type_4)
                    5 -> text = res.getString(R.string.weather_type_5)
                    6 -> text = res.getString(R.string.weather_type_6)
                    7 -> text = res.getString(R.string.describe_txt_cloudy)
                    8 -> text = res.getString(R.string.weather_type_7)
                    11 -> text = res.getString(R.string.describe_txt_fog)
                    12 -> text = res.getString(R.string.weather_type_8)
                    13 -> text = res.getString(R.string.weather_type_9)
                    14 -> text = res.getString(R.string.weather_type_10)
                    15 -> text = res.getString(R.string.weather_type_11)
                    16 -> text = res.getString(R.string.weather_type_12)
                    17 -> text = res.getString(R.string.weather_type_13)
                    18 -> text = res.getString(R.string.describe_txt_rain)
                    19 -> text = res.getString(R.string.weather_type_14)
                    20 -> text = res.getString(R.string.weather_type_15)
                    21 -> text = res.getString(R.string.weather_type_16)
                    22 -> text = res.getString(R.string.describe_txt_snow)
                    23 -> text = res.getString(R.string.weather_type_17)
                    24 -> text = res.getString(R.string.weather_type_18)
                    25 -> text = res.getString(R.string.describe_txt_freezing)
                    26 -> text = res.getString(R.string.weather_type_19)
                    29 -> text = res.getString(R.string.weather_type_20)
                    30 -> text = res.getString(R.string.we_txt_code4)
                    31 -> text = res.getString(R.string.weather_type_21)
                    32 -> text = res.getString(R.string.weather_type_22)
                    33 -> text = res.getString(R.string.describe_txt_clear)
                    34 -> text = res.getString(R.string.describe_txt_mostly)
                    35 -> text = res.getString(R.string.describe_txt_partly)
                    36 -> text = res.getString(R.string.weather_type_23)
                    37 -> text = res.getString(R.string.weather_type_24)
                    38 -> text = res.getString(R.string.weather_type_6)
                    39 -> text = res.getString(R.string.weather_type_25)
                    40 -> text = res.getString(R.string.weather_type_26)
                    41 -> text = res.getString(R.string.weather_type_27)
                    42 -> text = res.getString(R.string.weather_type_28)
                    43 -> text = res.getString(R.string.weather_type_29)
                    44 -> text = res.getString(R.string.weather_type_30)
                    else -> text = numCode.toString()
                }
                return text
            }
            return "--"
        } else if (TextUtils.isEmpty(code)) {
            return "--"
        } else {
            val res = ctx.resources
            // Several codes share strings with the numeric table: "mostly_clear" and icon 34 both
            // use describe_txt_mostly, while "mostly_cloudy" has its own string.
            return when (code) {
                "freezing_rain_heavy" -> res.getString(R.string.describe_txt_heavy)
                "freezing_rain_light" -> res.getString(R.string.describe_txt_light_rain)
                "rain_heavy" -> res.getString(R.string.describe_txt_substantial)
                "rain_light" -> res.getString(R.string.describe_txt_light)
                "rain" -> res.getString(R.string.describe_txt_rain)
                "freezing_rain" -> res.getString(R.string.describe_txt_freezing)
                "freezing_drizzle" -> res.getString(R.string.describe_txt_pieces)
                "drizzle" -> res.getString(R.string.describe_txt_drops)
                "snow_heavy" -> res.getString(R.string.describe_txt_heavy_snow)
                "snow_light" -> res.getString(R.string.describe_txt_light_snow)
                "snow" -> res.getString(R.string.describe_txt_snow)
                "flurries" -> res.getString(R.string.describe_txt_flurries)
                "tstorm" -> res.getString(R.string.describe_txt_storm)
                "fog_light" -> res.getString(R.string.describe_txt_light_fog)
                "fog" -> res.getString(R.string.describe_txt_fog)
                "cloudy" -> res.getString(R.string.describe_txt_cloudy)
                "partly_cloudy" -> res.getString(R.string.describe_txt_partly)
                "mostly_cloudy" -> res.getString(R.string.describe_txt_mostly_cloudy)
                "mostly_clear" -> res.getString(R.string.describe_txt_mostly)
                "clear" -> res.getString(R.string.describe_txt_clear)
                "ice_pellets_heavy" -> res.getString(R.string.describe_txt_pellets)
                "ice_pellets_light" -> res.getString(R.string.describe_txt_light_ice)
                "ice_pellets" -> res.getString(R.string.describe_txt_ice)
                "dust" -> res.getString(R.string.weather_type_32)
                "fierce_wind" -> res.getString(R.string.weather_type_31)
                else -> code
            }
        }
    }

    /** The weather models carry the numeric icon code as text; an absent or non-numeric one counts as 0. */
    @JvmStatic
    fun getWeatherDescription(ctx: Context, code: String?, iconCode: String?): String? =
        getWeatherDescription(ctx, code, iconCode?.toIntOrNull() ?: 0)

    /**
     * Same parsing rule as the description overload: a missing or non-numeric icon code becomes 0,
     * which sends the lookup to the weather code string.
     */
    @JvmStatic
    fun getWeatherBgByCode(weatherCode: String?, iconCode: String?, isNight: Boolean): Int =
        getWeatherBgByCode(weatherCode, iconCode?.toIntOrNull() ?: 0, isNight)

    /**
     * Broader than isRainOnlyCode: it also counts the three ice-pellet codes and thunderstorms as
     * rain.
     */
    @JvmStatic
    fun isRainCode(code: String?): Boolean {
        if (code == null) return false
        return code == "rain_light" || code == "rain" || code == "rain_heavy" ||
                code == "freezing_rain" || code == "freezing_rain_light" ||
                code == "freezing_rain_heavy" || code == "freezing_drizzle" ||
                code == "drizzle" || code == "ice_pellets" || code == "ice_pellets_light" ||
                code == "ice_pellets_heavy" || code == "tstorm"
    }

    fun getSimpleClassName(obj: Any): String {
        return obj.javaClass.simpleName
    }

    /**
     * Like isNightAt, but an exception there is printed and replaced by the hour rule on the
     * place's own time, unlike isNightNow, which falls back to the current time.
     */
    @JvmStatic
    fun isNightSafe(place: PlaceItem?): Boolean {
        try {
            return isNightAt(place)
        } catch (e: Exception) { e.printStackTrace() }
        return isNightTime(DateFormatter.getPlaceTime(place))
    }

    /**
     * Picks the gradient shape background by condition group with a day and a night variant each.
     * Clear and mostly clear share one pair, cloudy and partly cloudy another, while mostly cloudy
     * uses the overcast pair. Dust, fierce wind, an empty code and any unknown code all get the
     * sunny day shape, even at night.
     */
    @JvmStatic
    fun getWeatherBgRes(code: String?, isNight: Boolean): Int {
        if (TextUtils.isEmpty(code)) return R.drawable.shape_bg_weather_sunny_day
        if (code == "clear" || code == "mostly_clear") {
            return if (isNight) R.drawable.shape_bg_weather_sunny_night else R.drawable.shape_bg_weather_sunny_day
        } else if (code in setOf("rain_heavy", "rain", "rain_light", "drizzle", "freezing_rain_heavy",
                "freezing_rain_light", "freezing_rain", "freezing_drizzle")) {
            return if (isNight) R.drawable.shape_bg_weather_rain_night else R.drawable.shape_bg_weather_rain_day
        } else if (code in setOf("ice_pellets", "ice_pellets_heavy", "ice_pellets_light")) {
            return if (isNight) R.drawable.shape_bg_weather_ice_night else R.drawable.shape_bg_weather_ice_day
        } else if (code in setOf("snow_heavy", "snow_light", "snow", "flurries")) {
            return if (isNight) R.drawable.shape_bg_weather_snow_night else R.drawable.shape_bg_weather_snow_day
        } else if (code == "tstorm") {
            return if (isNight) R.drawable.shape_bg_weather_thunder_rain_night else R.drawable.shape_bg_weather_thunder_rain
        } else if (code == "fog_light" || code == "fog") {
            return if (isNight) R.drawable.shape_bg_weather_flg_night else R.drawable.shape_bg_weather_flg_day
        } else if (code == "cloudy" || code == "partly_cloudy") {
            return if (isNight) R.drawable.shape_bg_weather_cloud_night else R.drawable.shape_bg_weather_cloud_day
        } else if (code == "mostly_cloudy") {
            return if (isNight) R.drawable.shape_bg_weather_overcast_night else R.drawable.shape_bg_weather_overcast_day
        }
        return R.drawable.shape_bg_weather_sunny_day
    }

    /**
     * True only for thunderstorm and the three ice-pellet codes.
     */
    @JvmStatic
    fun isStormOrIceCode(code: String?): Boolean {
        if (code == null) return false
        return code == "tstorm" || code == "ice_pellets" || code == "ice_pellets_heavy" || code == "ice_pellets_light"
    }

    /**
     * Only km/h input is divided by 3.6, which turns it into metres per second: 36 km/h gives
     * 10.0. Any other or null unit string returns the value unchanged.
     */
    fun toKmhIfNeeded(windSpeed: Double, units: String?): Double {
        var kmh = windSpeed
        try {
            if ("km/h" == units) kmh /= 3.6
        } catch (e: Exception) { e.printStackTrace() }
        return kmh
    }

    /**
     * Wind value from the item passed through toKmhIfNeeded, so km/h readings are returned in
     * metres per second and other units as they arrive. A value that is not a Double throws
     * ClassCastException.
     */
    fun getWindSpeedMs(info: ClimacellBaseItemInfo): Double {
        val value = info.value as Double
        return toKmhIfNeeded(value, info.units as String?)
    }

    /**
     * Builds a JSON object with "os", "version", "token_id" and "code" and returns its UTF-8 bytes
     * as one line of Base64, since NO_WRAP leaves out line breaks. For example
     * {"os":"Android","version":"1.0.0","token_id":"abc","code":504} is encoded as it stands. If
     * anything in the outer block throws, the result is an empty string.
     */
    fun buildTokenJson(): String? {
        var result = ""
        try {
            val obj = JSONObject()
            obj.put("os", "Android")
            obj.put("version", "1.0.0")
            if (tokenId.isNotEmpty()) {
                obj.put("token_id", tokenId)
            } else {
                try {
                    // Used only when tokenId is empty; if this meta call throws, "token_id" is
                    // written as an empty string so the rest of the object is still built.
                    val tokenValue = com.pgl.ssdk.ces.a_2.meta(303, appContext, null)
                    obj.put("token_id", tokenValue)
                } catch (t: Throwable) {
                    obj.put("token_id", "")
                }
            }
            obj.put("code", appCode)
            result = Base64.encodeToString(obj.toString().toByteArray(), Base64.NO_WRAP)
        } catch (e: Throwable) {
            // swallowed
        }
        return result
    }

    /**
     * An existing regular file is returned at once, even when shouldCreate is true. An existing
     * directory at that path is deleted recursively first, then the parent directories are
     * ensured. When shouldCreate is true an empty file is created, and an IOException turns the
     * result into null. The false result createNewFile gives when the file already exists is not
     * checked.
     */
    @JvmStatic
    fun ensureFile(file: File?, shouldCreate: Boolean): File? {
        if (file == null) return null
        if (file.exists()) {
            if (!file.isDirectory) return file
            file.absolutePath
            deleteDirectory(file)
        }
        ensureDir(file.parentFile)
        if (shouldCreate) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }
        return file
    }

    /**
     * Number to string through StringFormatter.concat with an empty suffix.
     */
    fun formatInt(value: Int): String {
        return StringFormatter.concat(value, "")
    }

    /**
     * Any path starting with "http", which covers "https" too, is treated as a full URL and
     * returned as it is. Other paths get the configured image domain prepended with no separator
     * added, so either the domain or the path must carry the slash.
     */
    fun resolveImageUrl(path: String): String {
        if (path.startsWith("http")) return path
        return AppConfig.getInstance().getString("key_image_res_domain", "") + path
    }

    /**
     * The value is taken as miles: distance unit 1 shows it with "mi", unit 2 multiplies by 1.609
     * and shows "km", so 10 becomes "16.09". Any other unit leaves both array slots null.
     */
    fun formatVisibility(value: Double): Array<String?> {
        val unit = AppConfig.getDistanceUnit()
        var result = arrayOfNulls<String>(2)
        if (unit == 1) {
            result[0] = Formatter().format(Locale.US, "%.2f", value).toString()
            result[1] = "mi"
        } else if (unit == 2) {
            result[0] = Formatter().format(Locale.US, "%.2f", value * 1.609).toString()
            result[1] = "km"
        }
        return result
    }

    /**
     * Only clear and mostly clear have night versions; every other condition uses the same icon
     * day and night. Both cloudy codes share one icon, and an empty or unknown code falls back to
     * the clear day icon.
     */
    @JvmStatic
    fun getSvgIconRes(code: String?, isNight: Boolean): Int {
        if (TextUtils.isEmpty(code)) return R.drawable.svg_weather_ic_01
        if (code == "clear") {
            return if (isNight) R.drawable.svg_weather_ic_09 else R.drawable.svg_weather_ic_01
        } else if (code == "mostly_clear") {
            return if (isNight) R.drawable.svg_weather_ic_10 else R.drawable.svg_weather_ic_02
        } else if (code == "rain_heavy") {
            return R.drawable.svg_weather_ic_05
        } else if (code == "rain") {
            return R.drawable.svg_weather_ic_04
        } else if (code == "rain_light") {
            return R.drawable.svg_weather_ic_03
        } else if (code == "freezing_rain_heavy") {
            return R.drawable.svg_weather_ic_08
        } else if (code == "freezing_rain_light") {
            return R.drawable.svg_weather_ic_06
        } else if (code == "freezing_rain") {
            return R.drawable.svg_weather_ic_07
        } else if (code == "drizzle") {
            return R.drawable.svg_weather_ic_11
        } else if (code == "freezing_drizzle") {
            return R.drawable.svg_weather_ic_12
        } else if (code == "ice_pellets_light") {
            return R.drawable.svg_weather_ic_13
        } else if (code == "ice_pellets") {
            return R.drawable.svg_weather_ic_14
        } else if (code == "ice_pellets_heavy") {
            return R.drawable.svg_weather_ic_15
        } else if (code == "snow_heavy") {
            return R.drawable.svg_weather_ic_19
        } else if (code == "snow_light") {
            return R.drawable.svg_weather_ic_17
        } else if (code == "snow") {
            return R.drawable.svg_weather_ic_18
        } else if (code == "flurries") {
            return R.drawable.svg_weather_ic_20
        } else if (code == "tstorm") {
            return R.drawable.svg_weather_ic_16
        } else if (code == "fog_light") {
            return R.drawable.svg_weather_ic_21
        } else if (code == "fog") {
            return R.drawable.svg_weather_ic_22
        } else if (code == "cloudy" || code == "partly_cloudy") {
            return R.drawable.svg_weather_ic_24
        } else if (code == "mostly_cloudy") {
            return R.drawable.svg_weather_ic_23
        } else if (code == "dust") {
            return R.drawable.svg_weather_ic_29
        } else if (code == "fierce_wind") {
            return R.drawable.svg_weather_ic_26
        }
        return R.drawable.svg_weather_ic_01
    }

    /**
     * In this set the ice-pellet codes share the rain background, and fog joins mostly cloudy on
     * the dark-cloud background. Mostly clear has a day variant of its own but uses the plain
     * sunny night background at night. Empty or unknown codes get the sunny day oval.
     */
    @JvmStatic
    fun getOvalBgRes(code: String?, isNight: Boolean): Int {
        if (TextUtils.isEmpty(code)) return R.drawable.bg_oval_weather_sunny_day
        when (code) {
            "clear" -> return if (isNight) R.drawable.bg_oval_weather_sunny_night else R.drawable.bg_oval_weather_sunny_day
            "mostly_clear" -> return if (isNight) R.drawable.bg_oval_weather_sunny_night else R.drawable.bg_oval_weather_sunny_mostly
            "rain_heavy", "rain_light", "rain", "freezing_rain", "ice_pellets", "drizzle", "freezing_drizzle",
            "freezing_rain_heavy", "freezing_rain_light", "ice_pellets_heavy", "ice_pellets_light" ->
                return if (isNight) R.drawable.bg_oval_weather_rain_night else R.drawable.bg_oval_weather_rain_day
            "snow_heavy", "snow_light", "snow", "flurries" ->
                return if (isNight) R.drawable.bg_oval_weather_snow_night else R.drawable.bg_oval_weather_snow
            "tstorm" ->
                return if (isNight) R.drawable.bg_oval_weather_rain_thunder_night else R.drawable.bg_oval_weather_rain_thunder
            "fog_light", "fog", "mostly_cloudy" ->
                return if (isNight) R.drawable.bg_oval_weather_cloud_dark_night else R.drawable.bg_oval_weather_cloud_dark
            "cloudy", "partly_cloudy" ->
                return if (isNight) R.drawable.bg_oval_weather_cloud_night else R.drawable.bg_oval_weather_cloud
        }
        return R.drawable.bg_oval_weather_sunny_day
    }

    /**
     * Unlike getWeatherBgRes, this set has its own backgrounds for dust and fierce wind, and
     * separate ones for clear versus mostly clear. Empty or unknown codes get the clear day
     * background.
     */
    @JvmStatic
    fun getVestBgRes(code: String?, isNight: Boolean): Int {
        if (TextUtils.isEmpty(code)) return R.drawable.vest_bg_clear
        if (code == "clear") {
            return if (isNight) R.drawable.vest_bg_clear_night else R.drawable.vest_bg_clear
        } else if (code == "mostly_clear") {
            return if (isNight) R.drawable.vest_bg_mostly_clear_night else R.drawable.vest_bg_mostly_clear
        } else if (code in setOf("rain_heavy", "rain", "rain_light", "drizzle", "freezing_rain_heavy",
                "freezing_rain_light", "freezing_rain", "freezing_drizzle")) {
            return if (isNight) R.drawable.vest_bg_rain_night else R.drawable.vest_bg_rain
        } else if (code in setOf("ice_pellets", "ice_pellets_heavy", "ice_pellets_light")) {
            return if (isNight) R.drawable.vest_bg_ice_pellets_night else R.drawable.vest_bg_ice_pellets
        } else if (code in setOf("snow_heavy", "snow_light", "snow", "flurries")) {
            return if (isNight) R.drawable.vest_bg_snow_night else R.drawable.vest_bg_snow
        } else if (code == "tstorm") {
            return if (isNight) R.drawable.vest_bg_tsotm_night else R.drawable.vest_bg_tsotm
        } else if (code == "fog_light" || code == "fog") {
            return if (isNight) R.drawable.vest_bg_fog_night else R.drawable.vest_bg_fog
        } else if (code == "cloudy" || code == "partly_cloudy") {
            return if (isNight) R.drawable.vest_bg_cloudy_night else R.drawable.vest_bg_cloudy
        } else if (code == "mostly_cloudy") {
            return if (isNight) R.drawable.vest_bg_mostly_cloudy_night else R.drawable.vest_bg_mostly_cloudy
        } else if (code == "dust") {
            return if (isNight) R.drawable.vest_bg_sandstorm_night else R.drawable.vest_bg_sandstorm
        } else if (code == "fierce_wind") {
            return if (isNight) R.drawable.vest_bg_strong_wind_night else R.drawable.vest_bg_strong_wind
        }
        return R.drawable.vest_bg_clear
    }

    /**
     * The hour is formatted in the default time zone. Night is 19:00 up to 06:59: 18:59 reads as
     * hour 18 and counts as day, 06:59 reads as hour 6 and counts as night, and 07:00 is day.
     */
    @JvmStatic
    fun isNightTime(timeMs: Long): Boolean {
        val hour = SimpleDateFormat("HH").format(Date(timeMs)).toInt()
        return hour > 18 || hour <= 6
    }

    /**
     * Only the clear and rain groups change at night; snow, cloudy, thunderstorm and the fog group
     * use one image either way. Ice pellets fall in the rain group, and fog shares an image with
     * mostly cloudy.
     */
    fun getImageRes(code: String?, isNight: Boolean): Int {
        if (TextUtils.isEmpty(code)) return R.drawable.theweather_ima_01
        when (code) {
            "clear", "mostly_clear" ->
                return if (isNight) R.drawable.theweather_ima_07 else R.drawable.theweather_ima_01
            "rain_heavy", "rain_light", "rain", "freezing_rain", "ice_pellets", "drizzle", "freezing_drizzle",
            "freezing_rain_heavy", "freezing_rain_light", "ice_pellets_heavy", "ice_pellets_light" ->
                return if (isNight) R.drawable.theweather_ima_08 else R.drawable.theweather_ima_04
            "snow_heavy", "snow_light", "snow", "flurries" ->
                return R.drawable.theweather_ima_05
            "cloudy", "partly_cloudy" ->
                return R.drawable.cloudy_ima
            "tstorm" ->
                return R.drawable.theweather_ima_03
            "fog_light", "fog", "mostly_cloudy" ->
                return R.drawable.theweather_ima_02
        }
        return R.drawable.theweather_ima_01
    }

    /**
     * Same conversion as formatWindSpeed but returned as a number and label pair. A speed of
     * exactly 0.0 gives two dashes instead of "0.00". The Beaufort number comes back with the
     * label "Beaufort scale", and an unknown unit setting falls back to m/s.
     */
    fun formatWindParts(windSpeed: Double, units: String?): Array<String?> {
        if (windSpeed == 0.0) return arrayOf("-", "-")
        var speed = windSpeed
        try {
            if ("km/h" == units) speed /= 3.6
        } catch (e: Exception) { e.printStackTrace() }
        val unit = AppConfig.getWindSpeedUnit()
        if (unit == 1) return arrayOf(String.format(Locale.US, "%.2f", speed * 2.236), "mph")
        if (unit == 2) return arrayOf(String.format(Locale.US, "%.2f", speed * 3.6), "km/h")
        if (unit == 3) return arrayOf(String.format(Locale.US, "%.2f", speed), "m/s")
        if (unit == 4) return arrayOf(String.format(Locale.US, "%.2f", speed * 1.94), "knots")
        if (unit == 5) {
            val beaufort = (Math.pow(speed * 3.6 / 3.01, 0.6666) + 0.5).toInt()
            return arrayOf(StringFormatter.concat(beaufort, ""), "Beaufort scale")
        }
        return arrayOf(String.format(Locale.US, "%.2f", speed), "m/s")
    }

    /**
     * Returns the configured language only when it appears exactly in language_key; otherwise,
     * including when nothing is configured, the first entry of the array is returned.
     */
    @JvmStatic
    fun getLanguageKey(ctx: Context): String {
        val language = AppConfig.getLocaleLanguage()
        val langs = ctx.resources.getStringArray(FrameworkR.array.language_key)
        var result = ""
        for (langCode in langs) {
            if (langCode == language) {
                result = langCode
                break
            }
        }
        return if (TextUtils.isEmpty(result)) langs[0] else result
    }

    /**
     * A positive icon code takes priority over the text code. Codes above 44 return the sunny day
     * background whatever isNight says. Within 1 to 44 each code belongs to one group; 9, 10, 27
     * and 28 belong to none and also give the sunny day background, even at night. The night
     * resources are held in locals so the numeric and text branches pick the same night drawables.
     */
    @JvmStatic
    fun getWeatherBgByCode(weatherCode: String?, iconCode: Int, isNight: Boolean): Int {
        var result = R.drawable.bg_weather_sunny_day
        var sunny = R.drawable.bg_weather_sunny_night
        var cloud = R.drawable.bg_weather_cloud_night
        var overcast = R.drawable.bg_weather_overcast_night
        var thunder = R.drawable.bg_weather_thunder_rain_night
        var flg = R.drawable.bg_weather_flg_night
        var ice = R.drawable.bg_weather_ice_night
        var rain = R.drawable.bg_weather_rain_night
        var snow = R.drawable.bg_weather_snow_night

        if (iconCode > 0) {
            if (iconCode <= 0 || iconCode > 44) return result
            if (iconCode in setOf(1, 2, 5, 14, 30, 31, 33, 34, 37)) {
                result = if (isNight) sunny else R.drawable.bg_weather_sunny_day
            } else if (iconCode in setOf(18, 26, 29)) {
                result = if (isNight) rain else R.drawable.bg_weather_rain_day
            } else if (iconCode == 25) {
                result = if (isNight) ice else R.drawable.bg_weather_ice_day
            } else if (iconCode in setOf(19, 22, 24)) {
                result = if (isNight) snow else R.drawable.bg_weather_snow_day
            } else if (iconCode == 15) {
                result = if (isNight) thunder else R.drawable.bg_weather_thunder_rain
            } else if (iconCode == 11) {
                result = if (isNight) flg else R.drawable.bg_weather_flg_day
            } else if (iconCode in setOf(3, 4, 6, 7, 12, 13, 16, 17, 20, 21, 23, 32, 35, 36, 38, 39, 40, 41, 42, 43, 44)) {
                result = if (isNight) cloud else R.drawable.bg_weather_cloud_day
            } else if (iconCode == 8) {
                result = if (isNight) overcast else R.drawable.bg_weather_overcast_day
            }
            return result
        }

        // Text codes are used only when the icon code is 0 or less. Empty or unrecognised codes
        // return the sunny day default; dust, fierce wind and mostly clear have backgrounds that
        // the numeric path never selects.
        if (TextUtils.isEmpty(weatherCode)) return result

        when (weatherCode) {
            "rain_heavy", "rain_light", "rain", "freezing_rain", "drizzle", "freezing_rain_heavy",
            "freezing_rain_light", "freezing_drizzle" ->
                return if (isNight) rain else R.drawable.bg_weather_rain_day
            "cloudy", "partly_cloudy" ->
                return if (isNight) cloud else R.drawable.bg_weather_cloud_day
            "tstorm" ->
                return if (isNight) thunder else R.drawable.bg_weather_thunder_rain
            "ice_pellets", "ice_pellets_heavy", "ice_pellets_light" ->
                return if (isNight) ice else R.drawable.bg_weather_ice_day
            "fog", "fog_light" ->
                return if (isNight) flg else R.drawable.bg_weather_flg_day
            "dust" ->
                return if (isNight) R.drawable.bg_weather_dust_night else R.drawable.bg_weather_dust_day
            "clear" ->
                return if (isNight) sunny else R.drawable.bg_weather_sunny_day
            "mostly_clear" ->
                return if (isNight) R.drawable.bg_weather_sunny_night_most else R.drawable.bg_weather_sunny_most
            "fierce_wind" ->
                return if (isNight) R.drawable.bg_weather_fierce_wind_night else R.drawable.bg_weather_fierce_wind_day
            "mostly_cloudy" ->
                return if (isNight) overcast else R.drawable.bg_weather_overcast_day
            "flurries", "snow_heavy", "snow_light", "snow" ->
                return if (isNight) snow else R.drawable.bg_weather_snow_day
        }
        return result
    }

    /**
     * Celsius truncates toward zero, so 21.9 gives "21℃" and −0.5 gives "0℃". Fahrenheit goes
     * through celsiusToFahrenheit, so 21.9 gives "71℉". Any other unit value gives "--".
     */
    @JvmStatic
    fun formatTemperatureText(value: Double): String {
        val unit = AppConfig.getTempUnit()
        if (unit == 1) return "${value.toInt()}\u2103"
        if (unit == 2) return "${celsiusToFahrenheit(value)}\u2109"
        return "--"
    }

    /**
     * Same rule as formatTemperatureText but split into number and symbol. An unrecognised unit
     * leaves both slots null instead of returning "--".
     */
    @JvmStatic
    fun formatTemperature(value: Double): Array<String?> {
        val unit = AppConfig.getTempUnit()
        var result = arrayOfNulls<String>(2)
        if (unit == 1) {
            result[0] = ("${value.toInt()}")
            result[1] = "\u2103"
        } else if (unit == 2) {
            result[0] = celsiusToFahrenheit(value).toString()
            result[1] = "\u2109"
        }
        return result
    }

    /**
     * A missing item or value gives two dashes; otherwise the value must be a Double and is passed
     * to formatTemperature.
     */
    fun formatTemperatureParts(info: ClimacellBaseItemInfo?): Array<String?> {
        if (info == null || info.value == null) return arrayOf("-", "-")
        return formatTemperature(info.value as Double)
    }

    /**
     * The current-city lookup's result is unused. The item's value is formatted as a temperature,
     * and a null item or a non-Double value throws instead of producing "--".
     */
    fun formatTempInfo(info: ClimacellBaseItemInfo?): String {
        (AppToolFactory.getComponent() as AppComponent).cityRepository().getCurrentCity()
        return formatTemperatureText(info!!.value as Double)
    }

    /**
     * Buckets a percentage into eleven droplet images: 0 or less gives the 0 image, above 0 up to
     * 20 the 10 image, then one image per further step of ten, so 45 gives the 40 image and 95 the
     * 90 image. 100 or more gives the 100 image. A missing item or value returns 0, which is no
     * drawable.
     */
    fun getWaterDropletRes(info: ClimacellBaseItemInfo?): Int {
        if (info == null || info.value == null) return 0
        val value = info.value as Double
        if (value <= 0) return R.drawable.waterdroplets_0
        if (value <= 20) return R.drawable.waterdroplets_10
        if (value <= 30) return R.drawable.waterdroplets_20
        if (value <= 40) return R.drawable.waterdroplets_30
        if (value <= 50) return R.drawable.waterdroplets_40
        if (value <= 60) return R.drawable.waterdroplets_50
        if (value <= 70) return R.drawable.waterdroplets_60
        if (value <= 80) return R.drawable.waterdroplets_70
        if (value <= 90) return R.drawable.waterdroplets_80
        if (value < 100) return R.drawable.waterdroplets_90
        return R.drawable.waterdroplets_100
    }

    /**
     * Uses the first day of the cached forecast for the place's coordinates. The high comes from
     * the max of the second temp entry and the low from the min of the first, so that list needs
     * at least two entries. Both are formatted with formatTempInfo. Without coordinates or usable
     * forecast data the result stays "--" and "--".
     */
    @JvmStatic
    fun getDailyTempRange(place: PlaceItem): Array<String> {
        var result = arrayOf("--", "--")
        if (place.geoPoint == null) return result
        val cachedData = (AppToolFactory.getComponent() as AppComponent).weatherRepository()
            .getForecast(place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble())
        if (cachedData != null && cachedData.daily != null && !d_2.v0(cachedData.daily.list)) {
            val dailyItem = cachedData.daily.list[0]
            val high = dailyItem.temp[1].max
            val low = dailyItem.temp[0].min
            result[0] = formatTempInfo(high)
            result[1] = formatTempInfo(low)
        }
        return result
    }

    /**
     * Truncates the Double value toward zero to a whole number string, such as 7.8 to "7"; a
     * missing item or value gives "--".
     */
    @JvmStatic
    fun formatIntValue(info: ClimacellBaseItemInfo?): String {
        if (info == null || info.value == null) return "--"
        return (info.value as Double).toInt().toString()
    }

    @JvmStatic
    fun isFogCode(code: String?): Boolean {
        // True only for the two fog codes.
        if (code == null) return false
        return code == "fog_light" || code == "fog"
    }

    @JvmStatic
    fun isRainOnlyCode(code: String?): Boolean {
        if (code == null) return false
        return code == "rain_light" || code == "rain" || code == "rain_heavy" ||
                code == "freezing_rain" || code == "freezing_rain_light" ||
                code == "freezing_rain_heavy" || code == "freezing_drizzle" || code == "drizzle"
    }

    /**
     * The input is taken as inches of mercury and scaled to the chosen unit, truncated except for
     * atm. For 29.92 inHg: mb and hPa give 1013, kPa gives 101, mmHg gives 759, atm gives "1.00",
     * and inHg itself gives just "29". hPa is the only label read from resources. An unknown unit
     * leaves both slots null.
     */
    fun formatPressureByUnit(ctx: Context, value: Double): Array<String?> {
        val unit = AppConfig.getPressureUnit()
        var result = arrayOfNulls<String>(2)
        if (unit == 1) {
            result[0] = value.toInt().toString()
            result[1] = "inHg"
            return result
        }
        if (unit == 2) {
            result[0] = (value * 33.863786981).toInt().toString()
            result[1] = "mb"
        } else if (unit == 3) {
            result[0] = (value * 25.400000745).toInt().toString()
            result[1] = "mmHg"
        } else if (unit == 4) {
            result[0] = String.format(Locale.US, "%.2f", value * 0.03342)
            result[1] = "atm"
        } else if (unit == 5) {
            result[0] = (value * 3.3863786981).toInt().toString()
            result[1] = "kPa"
        } else if (unit == 6) {
            result[0] = (value * 33.863786981).toInt().toString()
            result[1] = ctx.resources.getString(R.string.set_txt_hpa)
        }
        return result
    }

    @JvmStatic
    fun formatTempOfItem(place: PlaceItem?, info: ClimacellBaseItemInfo?): String {
        // The place argument is not used; the text depends only on the value and the temperature
        // unit.
        if (info == null || info.value == null) return "--"
        return formatTemperatureText(info.value as Double)
    }

    /**
     * A pressure item with hpa_value set is converted from hectopascals; without it, or for a
     * plain item, the value is taken as inches of mercury and handled by formatPressureByUnit. A
     * pressure item with neither value gives two dashes, and an unknown unit leaves both slots
     * null.
     */
    fun formatPressureInfo(ctx: Context, info: ClimacellBaseItemInfo?): Array<String?> {
        if (info == null) return arrayOf("-", "-")

        if (info is ClimacellPressureInfo) {
            var hpa = info.hpa_value
            if (hpa == null && info.value == null) return arrayOf("-", "-")

            if (hpa == null && info.value != null) {
                val value = info.value as Double
                return formatPressureByUnit(ctx, value)
            }

            hpa = hpa as Double
            val unit = AppConfig.getPressureUnit()
            var result = arrayOfNulls<String>(2)
            // Converts hPa to inches of mercury, then applies the same factors as
            // formatPressureByUnit. For 1013.6 hPa the hPa setting shows "1013", while inHg shows
            // 1013.6 × 0.02953007 ≈ 29.93, truncated to "29".
            val mercury = hpa * 0.02953007

            if (unit == 6) {
                result[0] = hpa.toInt().toString()
                result[1] = ctx.resources.getString(R.string.set_txt_hpa)
            } else if (unit == 1) {
                result[0] = mercury.toInt().toString()
                result[1] = "inHg"
            } else if (unit == 2) {
                result[0] = (mercury * 33.863786981).toInt().toString()
                result[1] = "mb"
            } else if (unit == 3) {
                result[0] = (mercury * 25.400000745).toInt().toString()
                result[1] = "mmHg"
            } else if (unit == 4) {
                result[0] = String.format(Locale.US, "%.2f", mercury * 0.03342)
                result[1] = "atm"
            } else if (unit == 5) {
                result[0] = (mercury * 3.3863786981).toInt().toString()
                result[1] = "kPa"
            }
            return result
        } else {
            val value = info.value as Double
            return formatPressureByUnit(ctx, value)
        }
    }

    /**
     * Any exception during conversion, such as a value that is not a Double, is printed and turned
     * into two dashes instead of reaching the caller; a missing item or value also gives two
     * dashes.
     */
    @JvmStatic
    fun getWindParts(info: ClimacellBaseItemInfo?): Array<String?> {
        if (info == null || info.value == null) return arrayOf("-", "-")
        return try {
            val windSpeed = info.value as Double
            val units = info.units as String?
            formatWindParts(windSpeed, units)
        } catch (e: Exception) {
            e.printStackTrace(); arrayOf("-", "-")
        }
    }

    /**
     * Converts m/s by 3.6, mph by 1.61 and knots by 1.855 into km/h: 10 m/s gives 36.0. km/h and
     * any unknown unit come back unchanged.
     */
    @JvmStatic
    fun getWindSpeedKmh(info: ClimacellBaseItemInfo): Double {
        var value = info.value as Double
        try {
            if ("m/s" == info.units) { value *= 3.6 }
            else if ("mph" == info.units) { value *= 1.61 }
            else if ("knots" == info.units) { value *= 1.855 }
        } catch (e: Exception) { e.printStackTrace() }
        return value
    }
}
