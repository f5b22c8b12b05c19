/*
 * Reports whether an event name is in a JSON string array. The text comes from
 * WeatherUtils.userId, or from AppConfig2 when that is empty. The array is parsed only when the
 * text changes, and the result is cached in the two fields.
 */
package analytics

import app.config2.AppConfig2
import app.weather.WeatherUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

object EventFilter {
    private var cachedJson = ""
    private var allowedEvents: List<String> = emptyList()

    @JvmStatic
    fun isEventListed(event: String): Boolean {
        var json = WeatherUtils.userId
        // An empty value is filled from AppConfig2.blockedEventsJson and written back, so later
        // calls read the stored copy.
        if (WeatherUtils.userId.isEmpty()) {
            json = AppConfig2.blockedEventsJson
            WeatherUtils.userId = json
        }
        if (json.isNotEmpty() && cachedJson != json) {
            cachedJson = json
            allowedEvents = try {
                GsonUtils.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            } catch (t: Throwable) {
                // cachedJson was set before parsing, so malformed text is not parsed again until
                // it changes; meanwhile every event returns false.
                emptyList()
            }
        }
        if (allowedEvents.isEmpty()) {
            return false
        }
        return event in allowedEvents
    }
}
