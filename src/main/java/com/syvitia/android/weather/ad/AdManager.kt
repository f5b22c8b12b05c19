package com.syvitia.android.weather.ad

import ad.show.AdapterRegistry
import adapter.AdAdapter
import adapter.AdConfig
import ads.nativeview.NativeAdRenderer
import ads.revenue.AdRevenueTracker
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.sdk.RuleRepository
import app.waterfall.WaterfallAlgorithm
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.ad.model.AdPaid
import com.jalvator.ads.admanager.log.AdLog
import java.util.UUID

/**
 * The app's ad places in its screens: whether a place shows ads, and the banner and native ads
 * shown in a view, loaded down the placement's waterfall.
 */
object AdManager {

    /** True while a full-screen ad (the open ad on launch) is up. */
    @JvmStatic
    @Volatile
    var isActive = false

    /** A place shows ads when the ad configuration has a rule for it. */
    @JvmStatic
    fun isAdEnabled(placementId: String): Boolean {
        val context = core.AppContext.context ?: return false
        return RuleRepository.getInstance().getPlacementRule(context, placementId) != null
    }

    /** The interstitials loaded ahead for the ad gates, by placement. */
    private val readyInterstitials = HashMap<String, Waterfall.Listener>()

    /**
     * Loads the placement's ad into the container: a banner when nativeLayout is 0, else a native
     * ad drawn in that layout. onShown runs once an ad is in the container. A placement the
     * configuration does not have yet is asked for, then loaded.
     */
    fun loadViewAd(container: ViewGroup, placementId: String, nativeLayout: Int, onShown: (() -> Any?)?) {
        val format = if (nativeLayout == 0) BANNER else NATIVE
        load(container.context.applicationContext, placementId, format) { filled ->
            val shown = if (nativeLayout == 0) {
                filled.adapter.showAd(container)
            } else {
                NativeAdRenderer.render(filled.adapter, container, nativeLayout)
            }
            if (shown) {
                onShown?.invoke()
            }
        }
    }

    /**
     * The ad gate in front of an action: shows the placement's interstitial when one is loaded
     * and runs the action once it closes; without one the action runs at once. Either way the
     * next interstitial of the placement is loaded for the next time.
     */
    @JvmStatic
    fun showInterstitialThen(context: Context, placementId: String, action: () -> Any?) {
        val appContext = context.applicationContext
        val ready = synchronized(readyInterstitials) { readyInterstitials.remove(placementId) }
        if (ready == null || context !is Activity) {
            action()
            preloadInterstitial(appContext, placementId)
            return
        }
        ready.onClosed = {
            isActive = false
            action()
            preloadInterstitial(appContext, placementId)
        }
        isActive = true
        if (!ready.adapter.showAd(context)) {
            ready.onClosed?.invoke()
        }
    }

    private fun preloadInterstitial(context: Context, placementId: String) {
        load(context, placementId, INTERSTITIAL) { filled ->
            synchronized(readyInterstitials) { readyInterstitials[placementId] = filled }
        }
    }

    /** Loads the placement down its waterfall (none for a pro user); onFilled gets the first ad that fills. */
    private fun load(context: Context, placementId: String, format: Int, onFilled: (Waterfall.Listener) -> Unit) {
        if (app.weather.WeatherUtils.isProUser()) return // a pro user's places and gates ask for no ad
        val rule = RuleRepository.getInstance().getPlacementRule(context, placementId)
        if (rule == null) {
            RuleRepository.getInstance().start(context, object : RuleRepository.RuleCallback {
                override fun load() {
                    val fetched = RuleRepository.getInstance().getPlacementRule(context, placementId)
                    if (fetched != null) {
                        load(context, placementId, format, onFilled)
                    }
                }

                override fun onConfigMissing() {
                    AdLog.e("AdSDKLog", "[$placementId] no ad configuration")
                }
            })
            return
        }
        @Suppress("UNCHECKED_CAST")
        val ads = WaterfallAlgorithm.buildSortedAdList(rule) as List<OptAdInfoInner>
        Waterfall(context, format, ads, onFilled).next()
    }

    private const val BANNER = 1
    private const val INTERSTITIAL = 2
    private const val NATIVE = 3

    /** One run down a waterfall: each ad in turn until one fills. */
    private class Waterfall(
        val context: Context,
        val format: Int,
        val ads: List<OptAdInfoInner>,
        val onFilled: (Listener) -> Unit,
    ) {
        private var index = -1
        private val uuid = UUID.randomUUID()

        fun next() {
            index++
            if (index >= ads.size) {
                return
            }
            val info = ads[index]
            val network = AdapterRegistry.getAdapter(info.platformId)
            if (network == null) {
                next()
                return
            }
            val listener = Listener(info)
            // The network's ShowAdapter names its format factories showAd (banner), bidAd
            // (interstitial) and reportAd (native).
            val adapter = when (format) {
                BANNER -> network.showAd(listener)
                INTERSTITIAL -> network.bidAd(listener)
                else -> network.reportAd(listener)
            }
            if (adapter == null) {
                next()
                return
            }
            listener.adapter = adapter
            if (format == BANNER) {
                adapter.loadAd(info.adId, info.bannerSize, HashMap())
            } else {
                adapter.loadAd(info.adId, HashMap())
            }
        }

        inner class Listener(val info: OptAdInfoInner) : AdConfig {
            lateinit var adapter: AdAdapter
            /** Runs when the (full-screen) ad closes. */
            var onClosed: (() -> Unit)? = null

            override fun onAdLoaded() {
                WaterfallAlgorithm.onAdLoadFinished(context, info, uuid, true)
                onFilled(this)
            }

            override fun onLoadFailed(adsErrorType: Int, errorCode: Int, errorMsg: String) {
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} failed: $errorMsg")
                WaterfallAlgorithm.onAdLoadFinished(context, info, uuid, false)
                adapter.release()
                next()
            }

            override fun onAdPaid(adPaid: AdPaid) {
                AdRevenueTracker.trackPaidAd(adPaid)
            }

            override fun onAdShown() {
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} shown")
            }

            override fun onShowFailed(adsErrorType: Int, errorCode: Int, errorMsg: String) {
                AdLog.e("AdSDKLog", "[${info.placementId}] ${info.instanceId} show failed: $errorMsg")
                onAdClosed()
            }

            override fun onAdImpression(adPaid: AdPaid?) {
                // The value an impression carries also comes as its paid event, counted there.
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} impression")
            }

            override fun onAdClicked() {
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} clicked")
            }

            override fun onAdClosed() {
                adapter.release()
                val closed = onClosed
                onClosed = null
                closed?.invoke()
            }

            override fun onAdChanged() {
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} changed")
            }

            override fun onAdEvent(eventType: Int) {
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} event $eventType")
            }

            override fun onEcpmUpdated(value: Double) {
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} eCPM $value")
            }
        }
    }
}
