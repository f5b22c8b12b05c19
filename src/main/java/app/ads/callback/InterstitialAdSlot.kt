package app.ads.callback

import android.app.Activity
import analytics.EventReporter
import com.jalvator.ads.optAdApi.ad.OptInterstitial

/**
 * The interstitial of the launch ("start_ad"), compared against the app-open ad at start.
 */
object InterstitialAdSlot {
    private const val SCENE = "start_ad"

    val optInterstitial: Lazy<OptInterstitial> = lazy { OptInterstitial(SCENE) }

    fun ad(): OptInterstitial = optInterstitial.value

    fun isAdReady(): Boolean = ad().isReady() != null

    /**
     * Shows the ready interstitial in the launch scene; afterShow runs once it closes or fails.
     * The show is counted as ad_show_times with the ad type, the network and whether it won the
     * price compare.
     */
    fun showAd(activity: Activity, adType: Int, isBidWin: Boolean, platformId: Int, afterShow: () -> Unit) {
        EventReporter.logEventWithParams(
            "ad_show_times",
            "scene" to SCENE,
            "type" to "$adType",
            "bid" to if (isBidWin) "bidinter" else "inter",
            "platform" to "$platformId"
        )
        ad().show(activity, SCENE, isBidWin, OpenAdCallback(afterShow, SCENE))
    }
}
