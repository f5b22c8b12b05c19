/*
 * Ad callback that runs afterOpenAd once the ad either closes or fails to show. A failed show also
 * reports an ad_times event tagged with the scene and with whether the app was in front.
 */
package app.ads.callback

import app.bits.LunarCalendar
import app.lifecycle.ActivityTracker
import analytics.EventReporter
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo

class OpenAdCallback(
    private val afterOpenAd: () -> Unit,
    private val scene: String
) : LunarCalendar() {
    override fun onAdShowFailed(info: OptAdInfo?, error: OptAdError?) {
        EventReporter.logEventWithParams(
            "ad_times", "scene" to scene, "reason" to "fail",
            "from" to if (ActivityTracker.foregroundNotified) "front" else "hide"
        )
        afterOpenAd()
    }

    override fun onAdClose(info: OptAdInfo?) {
        afterOpenAd()
    }
}
