/*
 * Builds a RadarWebView whose listener records each callback as a word in a shared list. Since no
 * real page loads, the tests then drive its web view and chrome clients by hand through
 * Robolectric's ShadowWebView. The first test checks the built URL, that repeated full progress
 * reports one finish, and that link navigation is intercepted. The second checks that only a
 * main-frame error counts, that two error callbacks for the same failure yield one event, and that
 * progress after a failure reports nothing.
 */
package mapssettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.syvitia.android.weather.ui.widget.RadarWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The radar page in its web view: it loads the place's radar map, reports the finished page once,
 * keeps the user on the page, and a main-frame error marks it failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadarPageTest {
    /**
     * Listener calls in the order they arrive. JUnit makes a new instance for each test method, so
     * every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private RadarWebView radarPage() {
        // The view needs an activity context from a fully set-up activity to be constructed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RadarWebView page = new RadarWebView(host);
        page.setMListener(new RadarWebView.Listener() {
            @Override
            public void onPageStart() {
                events.add("start");
            }

            @Override
            public void onLoadFinished() {
                events.add("finished");
            }

            @Override
            public void onLoadError() {
                events.add("error");
            }
        });
        return page;
    }

    /**
     * Request whose only varying parts are the URL and the main-frame flag, the two inputs these
     * tests change; the rest is fixed as a plain tapped GET with no headers.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * Fixed failure for the request-based error callback; its code and text match those passed to
     * the older four-argument callback in the second test.
     */
    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "offline";
            }
        };
    }

    @Test
    public void theRadarPageLoadsOnceAndKeepsTheUserOnIt() {
        RadarWebView page = radarPage();
        // The coordinates reach the query unchanged, as the contains check below shows: 51.5074
        // and -0.1278 appear with no rounding.
        String url = RadarWebView.buildUrl(page.getContext(), 51.5074, -0.1278);
        page.loadUrl(url);
        ShadowWebView shadow = shadowOf((WebView) page);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(url, url.contains("/radar/map?lat=51.5074&lon=-0.1278"));

        shadow.getWebViewClient().onPageStarted(page, url, null);
        // Progress 40 reports nothing; the first 100 reports the finish and the repeated 100 must
        // not add another, so the list ends as start, finished.
        shadow.getWebChromeClient().onProgressChanged(page, 40);
        shadow.getWebChromeClient().onProgressChanged(page, 100);
        shadow.getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(List.of("start", "finished"), events);
        assertEquals(View.VISIBLE, page.getVisibility());

        // Links on the page do not take the user away.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, request("https://elsewhere.example/", true)));
    }

    @Test
    public void aMainFrameErrorMarksThePageFailedOnce() {
        RadarWebView page = radarPage();
        ShadowWebView shadow = shadowOf((WebView) page);
        // A failed picture on the page is not a failed page.
        shadow.getWebViewClient().onReceivedError(page, request("https://tiles.example/1.png", false), error());
        assertFalse(page.getHasError());
        shadow.getWebViewClient().onReceivedError(page, request("https://radar.example/", true), error());
        // The same failure comes through the request-based and the URL-based callbacks; the single
        // error event below shows it is reported once.
        shadow.getWebViewClient().onReceivedError(page, -2, "offline", "https://radar.example/");
        assertTrue(page.getHasError());
        assertEquals(List.of("error"), events);
        // After the failure the page reports no finish.
        shadow.getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(List.of("error"), events);
    }
}
