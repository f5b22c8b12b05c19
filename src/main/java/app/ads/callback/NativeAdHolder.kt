package app.ads.callback

import com.jalvator.ads.optAdApi.ad.OptNative

object NativeAdHolder {
    /**
     * Created on first access, then shared by every caller in the process.
     */
    private val nativeAd: OptNative by lazy {
        OptNative("YOUR_NATIVE_PLACEMENT_ID")
    }

    fun getNativeAd(): OptNative {
        return nativeAd
    }
}
