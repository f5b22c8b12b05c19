/*
 * Forwards page starts and load errors from the radar WebView to its listener and can block link
 * navigation; the hasError flag set here stops RadarChromeClient from acting on progress.
 */
package app.ui.widgets

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syvitia.android.weather.ui.widget.RadarWebView

class RadarViewClient(
    private val webView: RadarWebView
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webView.mListener?.onPageStart()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures count, so a failed image or script leaves the page treated as
        // loaded.
        if (request != null && request.isForMainFrame) {
            webView.hasError = true
            // errorHandled makes onLoadError fire only once, even when both error callbacks run
            // for the same failure.
            if (!webView.errorHandled) {
                webView.errorHandled = true
                webView.mListener?.onLoadError()
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (!webView.allowNavigation) {
            // Returning true cancels the navigation, so with allowNavigation off every link stays
            // on the current page.
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // This overload sets hasError with no frame check.
        webView.hasError = true
        if (!webView.errorHandled) {
            webView.errorHandled = true
            webView.mListener?.onLoadError()
        }
    }
}
