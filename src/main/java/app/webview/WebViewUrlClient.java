/*
 * Controls navigation inside a WebView. http, https and ftp links are reloaded in the same view
 * with extra language and version headers. Links ending in .apk and market:, mailto: or tel: links
 * are handed to an outside app through an ACTION_VIEW intent, and each distinct URL is opened only
 * once per client instance. Any other URL is blocked. When a load fails with no network, the page
 * is replaced by a tips string from resources.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvitia.app.framework.wl.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.weather.WeatherUtils;

import app.device.AppInfo;
import app.device.DeviceUtils;

public class WebViewUrlClient extends WebViewClient {
    /**
     * Created lazily on the first openUrl call and only grows; it holds the exact URL strings
     * already handed out.
     */
    public ArrayList openedUrls;
    public static final String[] webPrefixes = new String[]{
            "http://",
            "https://",
            "ftp://",
    };

    public static final String[] appSchemes = new String[]{
            "market://",
            "mailto:",
            "tel:",
    };
    /**
     * Sent with every in-view load made from shouldOverrideUrlLoading.
     */
    public HashMap extraHeaders = new HashMap();

    public WebViewUrlClient(Context context) {
        super();
        // One language key fills both language headers, and the app version code is sent as a
        // string.
        String language = WeatherUtils.getLanguageKey(context);
        extraHeaders.put("Accept-Language", language);
        extraHeaders.put("wegamerslanguage", language);
        extraHeaders.put("wegamersversion",
                String.valueOf(AppInfo.getVersionCode(context)));
    }

    // Opens each distinct URL externally only once.
    public final void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A linear search with exact, case-sensitive matching, so "A" and "a" count as two URLs.
        boolean isNew = true;
        if (openedUrls != null) {
            final int count = openedUrls.size();
            for (int i = 0; i < count; ++i) {
                if (((String) openedUrls.get(i)).equals(url)) {
                    isNew = false;
                    break;
                }
            }
        } else {
            openedUrls = new ArrayList();
        }

        if (isNew) {
            // The URL is recorded before the launch, so a launch that throws is not retried later.
            openedUrls.add(url);
            if (context != null && !TextUtils.isEmpty(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (!(context instanceof Activity)) {
                        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start
                        // an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // Any failure, such as no app able to handle the URI, is caught and ignored.
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        super.onPageFinished(view, url);
        WebSettings webSettings = view.getSettings();

        // Images are unblocked once the page has finished.
        webSettings.setBlockNetworkImage(false);
        // Finished pages with .apk or app-scheme URLs are also opened outside; the openedUrls
        // check keeps this from repeating a launch that shouldOverrideUrlLoading already made.
        if (!url.toLowerCase().endsWith(".apk")) {
            for (int i = 0; i < appSchemes.length; ++i) {
                if (url.toLowerCase().startsWith(appSchemes[i])) {
                    openUrl(view.getContext(), url);
                    break;
                }
            }

        } else {
            this.openUrl(view.getContext(), url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (view == null) {
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (!DeviceUtils.isNetworkConnected(view.getContext())) {
            // Only when offline, the tips string is rendered as HTML in place of the error page.
            view.loadDataWithBaseURL("", view.getContext().getString(R.string.index_txt_tips1), "text/html", "UTF-8", "");
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url) || view == null) {
            // Returning true for an empty URL or a null view means the WebView loads nothing.
            return true;
        }
        url = url.trim();
        if (url.contains("type=eventlisten")) {
            url.split("event_id");
        }
        // Checks are case-insensitive, but the trimmed URL is passed on in its original case.
        if (url.toLowerCase().endsWith(".apk")) {
            this.openUrl(view.getContext(), url);
            return true;
        } else {
            int i;
            for (i = 0; i < appSchemes.length; ++i) {
                if (url.toLowerCase().startsWith(appSchemes[i])) {
                    openUrl(view.getContext(), url);
                    return true;
                }
            }
            for (i = 0; i < webPrefixes.length; ++i) {
                if (url.toLowerCase().startsWith(webPrefixes[i])) {
                    // The view reloads the URL itself so the extra headers are sent, and true
                    // stops the default load from running as well.
                    view.loadUrl(url, this.extraHeaders);
                    return true;
                }
            }
            // Any other scheme, for example "about:blank", is blocked and not loaded.
            return true;
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        if (view == null) {
            return;
        }
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (view == null) {
            return;
        }
        // The base WebViewClient cancels the request, so pages with certificate errors do not
        // load.
        super.onReceivedSslError(view, handler, error);
    }
}
