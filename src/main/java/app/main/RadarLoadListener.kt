/*
 * Listener for the radar web view that hides the loading layout and stops the Lottie and loading
 * animations once the page finishes loading; start and error events are ignored.
 */
package app.main

import android.view.View
import com.syvitia.android.weather.databinding.ActivityRadarBinding
import com.syvitia.android.weather.ui.main2.RadarActivity
import com.syvitia.android.weather.ui.widget.RadarWebView

class RadarLoadListener(val radarActivity: RadarActivity) :
    RadarWebView.Listener {
    override fun onPageStart() {}

    override fun onLoadFinished() {
        val loadingView = (radarActivity.mViewBind as ActivityRadarBinding).loadingLayout
        loadingView.visibility = View.GONE
        (radarActivity.mViewBind as ActivityRadarBinding).lottieView.cancelAnimation()
        // The loading animator may be null, so it is cancelled only when set.
        if (radarActivity.loadingAnimator != null) {
            radarActivity.loadingAnimator?.cancel()
        }
    }

    fun onRetry() {}

    override fun onLoadError() {}

}
