package app.ads.callback

import com.jalvator.ads.optAdApi.ad.OptAppOpen

/**
 * The app-open ad of the launch ("start_ad2"), compared against the interstitial at start.
 */
object AppOpenAdSlot {
    val optAppOpen: Lazy<OptAppOpen> = lazy { OptAppOpen("start_ad2") }

    fun ad(): OptAppOpen = optAppOpen.value

    fun isAdReady(): Boolean = ad().isReady() != null
}
