package app.ads.callback

import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import com.syvitia.app.common.ext.LogExt

/**
 * Load listener of the open-ad slots: logs how the load ended and tells onLoaded, if given,
 * whether an ad is loaded.
 */
class AdLoadCallback(private val onLoaded: ((Boolean) -> Unit)?) : OptAdLoadListener {
    override fun onAdLoadEnd(status: OptStatus?, info: OptAdInfo?, error: OptAdError?) {
        LogExt.log("loadAd end status=$status info=${info?.mainInfo} error=$error", "AdHelper")
        onLoaded?.invoke(status == OptStatus.STATUS_SUCCESS)
    }
}
