package com.syvitia.android.weather.ad

import ad.show.AdapterRegistry
import adapter.AdAdapter
import adapter.AdConfig
import ads.nativeview.NativeAdRenderer
import ads.revenue.AdRevenueTracker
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

    /**
     * Loads the placement's ad into the container: a banner when nativeLayout is 0, else a native
     * ad drawn in that layout. onShown runs once an ad is in the container. A placement the
     * configuration does not have yet is asked for, then loaded.
     */
    fun loadViewAd(container: ViewGroup, placementId: String, nativeLayout: Int, onShown: (() -> Any?)?) {
        val context = container.context.applicationContext
        val rule = RuleRepository.getInstance().getPlacementRule(context, placementId)
        if (rule == null) {
            RuleRepository.getInstance().start(context, object : RuleRepository.RuleCallback {
                override fun load() {
                    val fetched = RuleRepository.getInstance().getPlacementRule(context, placementId)
                    if (fetched != null) {
                        loadViewAd(container, placementId, nativeLayout, onShown)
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
        ViewAdLoad(context, container, nativeLayout, ads, onShown).next()
    }

    /** One run down a waterfall: each ad in turn until one fills and shows. */
    private class ViewAdLoad(
        val context: Context,
        val container: ViewGroup,
        val nativeLayout: Int,
        val ads: List<OptAdInfoInner>,
        val onShown: (() -> Any?)?,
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
            val adapter = if (nativeLayout == 0) network.showAd(listener) else network.reportAd(listener)
            if (adapter == null) {
                next()
                return
            }
            listener.adapter = adapter
            if (nativeLayout == 0) {
                adapter.loadAd(info.adId, info.bannerSize, HashMap())
            } else {
                adapter.loadAd(info.adId, HashMap())
            }
        }

        inner class Listener(val info: OptAdInfoInner) : AdConfig {
            lateinit var adapter: AdAdapter

            override fun onAdLoaded() {
                WaterfallAlgorithm.onAdLoadFinished(context, info, uuid, true)
                val shown = if (nativeLayout == 0) {
                    adapter.showAd(container)
                } else {
                    NativeAdRenderer.render(adapter, container, nativeLayout)
                }
                if (shown) {
                    onShown?.invoke()
                }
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
            }

            override fun onAdImpression(adPaid: AdPaid?) {
                adPaid?.let { AdRevenueTracker.trackPaidAd(it) }
            }

            override fun onAdClicked() {
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} clicked")
            }

            override fun onAdClosed() {
                AdLog.d("AdSDKLog", "[${info.placementId}] ${info.instanceId} closed")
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
