/*
 * Weak reference to a WebView, which does not keep it from garbage collection.
 */
package ui.weakref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewWeakRef extends WeakReference<WebView> {
    public WebViewWeakRef(WebView webView) {
        super(webView);
    }
}
