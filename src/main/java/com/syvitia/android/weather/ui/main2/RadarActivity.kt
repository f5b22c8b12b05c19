/*
 * Loads a radar web page for the latitude and longitude passed as extras and covers it with a
 * loading layer: a Lottie animation, a 0 to 3 counter fed to RadarAnimationListener, and a wait
 * text posted for later. The web view gets the radar script and a RadarLoadListener before its URL
 * is loaded. onDestroy undoes this setup: it removes the pending wait text, cancels the endless
 * animator and destroys the web view.
 */
package com.syvitia.android.weather.ui.main2

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import app.hurricane.map.RadarAnimationListener
import app.main.RadarLoadListener
import app.main.RadarLoadingAction
import app.weather.WeatherUtils
import com.syvitia.android.weather.databinding.ActivityRadarBinding
import com.syvitia.android.weather.ui.widget.RadarWebView

/**
 * The full-screen radar for a place: the radar page with a loading animation until it is complete,
 * and a "please wait" text when it takes long.
 */
class RadarActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it or binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityRadarBinding

    val binding: ActivityRadarBinding
        get() = mViewBind

    /** Runs the waiting dots (0 to 3) while the page loads. */
    var loadingAnimator: ValueAnimator? = null

    var dotCount = 0

    /**
     * Kept as one field so that onDestroy can remove this exact Runnable; a new lambda there would
     * not match the posted one.
     */
    private val showWaitText = Runnable { RadarLoadingAction(this).invoke() }

    companion object {
        const val EXTRA_LAT = "lat"
        const val EXTRA_LON = "lon"

        /**
         * Both values are needed, since onCreate reads a missing extra as 0.0.
         */
        fun start(context: Context, lat: Double, lon: Double) {
            context.startActivity(
                Intent(context, RadarActivity::class.java)
                    .putExtra(EXTRA_LAT, lat)
                    .putExtra(EXTRA_LON, lon)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = ActivityRadarBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)

        mViewBind.loadingLayout.visibility = View.VISIBLE
        mViewBind.waitText.visibility = View.GONE
        mViewBind.lottieView.playAnimation()
        // Counts 0 to 3 over 1.2 s and repeats until cancelled, so the listener sees about one
        // step every 400 ms.
        loadingAnimator = ValueAnimator.ofInt(0, 3).apply {
            duration = 1200
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(RadarAnimationListener(this@RadarActivity, 1))
            start()
        }
        // The page can take a while; after 5 s the user is told to wait.
        mViewBind.root.postDelayed(showWaitText, 5000)

        val webView: RadarWebView = mViewBind.radarWebView
        // An empty script becomes null, so the web view gets no script at all rather than an empty
        // one.
        webView.jsText = WeatherUtils.getRadarJs().takeIf { it.isNotEmpty() }
        webView.mListener = RadarLoadListener(this)
        webView.loadUrl(
            RadarWebView.buildUrl(
                this,
                intent.getDoubleExtra(EXTRA_LAT, 0.0),
                intent.getDoubleExtra(EXTRA_LON, 0.0),
            )
        )
    }

    override fun onDestroy() {
        // The wait text is removed first so it cannot run after the screen is gone; the infinite
        // animator would otherwise keep calling its listener.
        mViewBind.root.removeCallbacks(showWaitText)
        loadingAnimator?.cancel()
        mViewBind.radarWebView.destroy()
        super.onDestroy()
    }
}
