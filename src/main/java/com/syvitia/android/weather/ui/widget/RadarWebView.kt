package com.syvitia.android.weather.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.config3.ServerConfig
import app.ui.widgets.RadarChromeClient
import app.ui.widgets.RadarViewClient
import java.util.Locale

/**
 * The radar page: loads the backend's radar map for a place, runs the radar script (jsText) once
 * the page is complete, reports loading to [mListener], and keeps the user on the page unless
 * [allowNavigation] is set.
 */
@SuppressLint("SetJavaScriptEnabled")
class RadarWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    /** Told of the page's progress: started, still loading, finished, failed. */
    interface Listener {
        fun onPageStart()

        fun onLoadProgress() {}

        fun onLoadFinished()

        fun onLoadError()
    }

    /** Script run on the page once it is complete; null runs nothing. */
    var jsText: String? = null

    var mListener: Listener? = null

    /** Set by a main-frame error; the page then reports nothing more. */
    var hasError = false

    /** Set once the error has been reported. */
    var errorHandled = false

    /** Set once the finished page has been reported. */
    var hasOnLoadOver = false

    var allowNavigation = false

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = RadarViewClient(this)
        webChromeClient = RadarChromeClient(this)
    }

    companion object {
        /** The radar map of the backend centred on the place, in the app's language. */
        @JvmStatic
        fun buildUrl(context: Context, lat: Double, lon: Double): String {
            val language = context.resources.configuration.locales[0]?.language ?: Locale.getDefault().language
            return String.format(Locale.US, "%s/radar/map?lat=%.4f&lon=%.4f&lang=%s", ServerConfig.baseUrl, lat, lon, language)
        }
    }
}
