/*
 * Shows a radar map for the given coordinates, or a static preview when radar access is not
 * granted. refreshRadar decides access from the synced clock, the install time, a stored radar end
 * time and the pro flag. Without access it removes any web view and sends taps on the preview to
 * onVipClick. With access it builds one RadarWebView and covers it with a loading animation until
 * the page reports it finished, and taps on the overlay go to the listener. webViewAdded is the
 * state shared between calls: while it is true, later calls skip building and loading. The
 * animation is cancelled on detach.
 */
package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import analytics.EventReporter
import app.airpollution.TouchConsumer
import app.analytics3.TimeSyncInterceptor
import app.config2.AppConfig
import app.config2.AppConfig2
import app.weather.WeatherUtils
import appwidget.WidgetStyleManager
import common.setDebouncedClickListener
import com.syvitia.android.weather.databinding.LayoutMainCityRadarViewBinding
import com.syvitia.android.weather.ui.widget.RadarWebView
import com.weather.forecast.channel.local.R

class MainCityRadarView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: LayoutMainCityRadarViewBinding by WidgetStyleManager(LayoutMainCityRadarViewBinding::class.java, this)
    /**
     * Receives taps on the overlay and the preview; when it is null the taps do nothing.
     */
    var onEventListener: OnEventListener? = null
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}

    interface OnEventListener {
        fun onFreeClick()
        fun onFirstDayClick()
        fun onVipClick()
    }

    var radarWebView: RadarWebView? = null
    /**
     * True only after a RadarWebView was created and attached. The locked branch clears it, so if
     * access is regained later a fresh view is built.
     */
    var webViewAdded = false
    var mLat: Float? = null
    var mLon: Float? = null

    init {
        background = null
    }

    fun refreshRadar(lat: Float, lon: Float) {
        // First day means less than 24*60*60*1000 = 86,400,000 ms since install by the synced
        // clock; an install 10 hours ago gives 36,000,000, so the result is true.
        val isFirstDay = TimeSyncInterceptor.getSyncedTimeMillis() - AppConfig2.installTimeMillis() < 24 * 60 * 60 * 1000L
        val radarTime = AppConfig.getInstance().getLong("KEY_SIGN_ACTIVE_RADAR_END_TIME", 0L)
        // Free means a pro user or a stored end time still in the future; the default of 0 never
        // counts as future.
        val isFree = WeatherUtils.isProUser()||(radarTime > TimeSyncInterceptor.getSyncedTimeMillis())
        // Without free access and past the first day only the static preview is shown
        if (!isFree && !isFirstDay) {
            binding.ivWebview.setImageResource(R.drawable.rader_bg2)
            binding.ivWebview.setEnabled(true)
            val ivWebview = binding.ivWebview
            ivWebview.setDebouncedClickListener {
                onEventListener?.onVipClick()
            }

            binding.flyNoVip.visibility = View.VISIBLE
            binding.flyNoVip.setBackgroundResource(R.drawable.shape_map_bg)
            binding.flyWebview.removeAllViews()
            binding.flyWebview.visibility = View.GONE
            webViewAdded = false
            return
        }

        binding.ivWebview.setImageResource(R.drawable.rader_bg2)
        binding.ivWebview.isEnabled = false
        val flyNoVip = binding.flyNoVip
        // The handler captures isFree and isFirstDay from this call, so a free user gets
        // onFreeClick and a first-day user without free access gets onFirstDayClick.
        flyNoVip.setDebouncedClickListener {
            if (isFree) {
                onEventListener?.onFreeClick()
            } else {
                if (isFirstDay) onEventListener?.onFirstDayClick() else  onEventListener?.onVipClick()
            }
        }

        binding.flyNoVip.setBackgroundResource(R.drawable.shape_map_bg)
        // When a view is already attached, the coordinates passed here are not loaded; only the
        // click handling above is refreshed.
        if (!webViewAdded) {
            binding.flyNoVip.visibility = View.GONE
            // The overlay stays until onLoadFinished hides it; onLoadError only reports an event.
            binding.clyLoading.visibility = View.VISIBLE
            binding.lottieView.playAnimation()

            EventReporter.onEvent("radar_data_enter");
            try {
                radarWebView = RadarWebView(context, null, 0).apply {
                    jsText = WeatherUtils.getRadarJs()
                    mListener = object : RadarWebView.Listener {
                        override fun onPageStart() {}
                        override fun onLoadProgress() {}

                        override fun onLoadFinished() {
                            binding.clyLoading.visibility = View.GONE
                            binding.flyNoVip.visibility = View.VISIBLE
                            binding.lottieView.cancelAnimation()
                            EventReporter.onEvent("radar_load_success");
                        }

                        override fun onLoadError() {
                            EventReporter.onEvent("radar_load_fail");
                        }
                    }
                    // Touches on the web view go to the shared radar TouchConsumer instance.
                    setOnTouchListener(TouchConsumer.radarInstance)
                    loadUrl(
                        RadarWebView.buildUrl(
                            context, lat.toDouble(), lon.toDouble()
                        )
                    )
                }
            } catch (e: Exception) {
                // On failure nothing is added and webViewAdded stays false below, so later calls
                // retry.
                e.printStackTrace()
                radarWebView = null
                binding.clyLoading.visibility = View.GONE
                binding.flyNoVip.visibility = View.VISIBLE
                binding.lottieView.cancelAnimation()
            }
            // Old children are removed before the add, so at most one web view sits in the
            // container.
            binding.flyWebview.removeAllViews()
            binding.flyWebview.visibility = View.VISIBLE
            radarWebView?.let {
                binding.flyWebview.addView(
                    it,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
            webViewAdded = radarWebView != null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.lottieView.cancelAnimation()
    }
}
