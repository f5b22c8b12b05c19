/*
 * Reacts to radar page progress unless an error has been recorded: each 100 injects jsText and
 * shows the view, onLoadFinished fires once through hasOnLoadOver, and lower values report
 * onLoadProgress.
 */
package app.ui.widgets

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.syvitia.android.weather.ui.widget.RadarWebView

class RadarChromeClient(
    private val webView: RadarWebView
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (!webView.hasError) {
            // Progress can reach 100 more than once, so jsText may be loaded again each time.
            if (newProgress == 100) {
                val jsText = webView.jsText
                if (jsText != null) {
                    webView.loadUrl(jsText)
                }
                webView.visibility = View.VISIBLE
                if (!webView.hasOnLoadOver) {
                    webView.hasOnLoadOver = true
                    webView.mListener?.onLoadFinished()
                }
            } else {
                webView.mListener?.onLoadProgress()
            }
        }
    }
}
