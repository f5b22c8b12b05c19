/*
 * Declares the open-ad contract of loading ads, a delayed readiness follow-up and showing an ad
 * with progress and completion callbacks. adType is 3.
 */
package app.openad

import android.app.Activity
import androidx.lifecycle.Lifecycle

abstract class OpenAdBase {
    val adType: Int = 3

    abstract fun loadAd2(event: String, isNeedBid: Boolean)

    abstract fun preloadAndReport()

    abstract fun immediateShowOpenAd(
        activity: Activity,
        lifecycle: Lifecycle,
        sdkEvent: String,
        afterOpenAdVoid: () -> Unit,
        onProgress: (value: Float, isFinish: Boolean) -> Unit,
    )
}
