package app.config2

import android.content.res.Resources
import com.syvitia.weather.core.module.system.ConfigMngKt
import config.InstallTimeUtil
import core.AppContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * App-wide values of the running app: the remote event blocklist, the red dots, the storm list
 * cache, open-ad preload counts, and the keys under which notifications count their sends per day
 * and store their last send time.
 */
object AppConfig2 {
    @JvmField
    val instance: AppConfig2 = this

    /** JSON list of event names not to send: the remote config's behaviour-id blacklist, "" when none. */
    val blockedEventsJson: String
        get() = ConfigMngKt.firebaseBehaviorIdBlackList

    @JvmField
    var desktopRedDot = false

    @JvmField
    var notificationRedDot = false

    @JvmField
    var notificationPermissionRequested = false

    @JvmField
    var preloadContinuousSucTimes = 0

    /** The storm list as last fetched (JSON) and when. */
    @JvmField
    var lastData: String? = null

    @JvmField
    var lastTime = 0L

    /** The widgets show their badge while an alert has set the desktop red dot. */
    val isRedBadge: Boolean
        get() = desktopRedDot

    /**
     * The app's own setting for the home banner: severe-weather alerts on (unless turned off), the
     * notification the banner previews while the system keeps notifications off.
     */
    val notifyEnabled: Boolean
        get() = AppConfig.getInstance().getBoolean("key_is_alarm_weather_bad", true)

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun installTimeMillis(): Long = InstallTimeUtil.getFirstInstallTime(AppContext.get())

    /**
     * The key of a notification's send count for today, e.g. "sign_night_count_20240105". Once the
     * remote config has loaded (configLoaded) the day is the device's; before, it is the UTC day.
     */
    fun getCountKey(key: String, configLoaded: Boolean): String = key + "_count_" + day(configLoaded)

    fun buildKey(key: String, configLoaded: Boolean): String = getCountKey(key, configLoaded)

    /** A per-day key of a place's send mark, e.g. "12_rain_20240105". */
    fun typedKey(key: String, configLoaded: Boolean): String = key + "_" + day(configLoaded)

    /** The key of a notification's last send time. */
    fun getTimeKey(key: String, configLoaded: Boolean): String = key + "_time"

    fun buildTimeKey(key: String, configLoaded: Boolean): String = getTimeKey(key, configLoaded)

    fun timeKey(key: String, configLoaded: Boolean): String = getTimeKey(key, configLoaded)

    private fun day(local: Boolean): String {
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        if (!local) {
            format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        }
        return format.format(Date())
    }
}
