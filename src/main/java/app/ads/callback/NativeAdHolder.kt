/*
 * Holds one OptNative for "start_ad3", created on first request and reused afterwards.
 */
package app.ads.callback

import com.jalvator.ads.optAdApi.ad.OptNative

object NativeAdHolder {
    private val ad: OptNative by lazy {
        OptNative("start_ad3")
    }

    fun getNativeAd(): OptNative {
        return ad
    }
}
