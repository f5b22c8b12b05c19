/*
 * Click handler that finishes the given native ad activity, whichever view was clicked.
 */
package app.ads.callback

import android.view.View
import com.syvitia.android.weather.ad.NativeAdActivity

class NativeAdCloseAction(private val activity: NativeAdActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
