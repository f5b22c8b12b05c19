package stats

import analytics.EventReporter

/**
 * Reports how long a page was looked at, in whole seconds, as the page's "<page>_time" event.
 */
object PageTimeStats {
    fun recordPageTime(page: String, timeMillis: Long) {
        EventReporter.logEventWithSubBehavior("${page}_time", "seconds", (timeMillis / 1000).toString())
    }
}
