package app.ads.callback

import app.weather.WeatherUtils
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener
import com.jalvator.ads.optAdApi.listener.OptAdShowListener

/**
 * The listener handed to a launch ad's show: passes how the show ended on to adCallback.
 * isApplyProAd: the show follows the ad-free (pro) status, so a pro user is refused the ad.
 */
class ShowAdAction(
    val isApplyProAd: Boolean,
    private val adCallback: OptAdShowListener,
) : OptAdRenderShowListener {

    fun isRefused(): Boolean = isApplyProAd && WeatherUtils.isProUser()

    override fun onAdShowFailed(info: OptAdInfo?, error: OptAdError?) {
        adCallback.onAdShowFailed(info, error)
    }

    override fun onAdClose(info: OptAdInfo?) {
        adCallback.onAdClose(info)
    }
}
