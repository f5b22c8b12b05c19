/*
 * Shows a web page in a fixed-height WebView with a cover image over it until the page loads, and
 * lets the page's HTML video go fullscreen. initWebView inflates the layout into this frame and
 * builds the WebView from the application context. It adds the WebView to the container and sets
 * JavaScript, autoplay, cookies and storage. A WebViewClient keeps link navigation inside the
 * WebView and hides the cover image when a page finishes. A WebChromeClient moves the fullscreen
 * player view onto the activity's decor view in landscape and later restores the window, sharing
 * customView and customViewCallback between its show and hide callbacks.
 */
package com.syvitia.android.weather.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.weather.util2.Preconditions2;

import com.weather.forecast.channel.local.R;

import app.weather.util.WeatherAppUtils;

import java.util.Objects;

import app.component.AppComponent;

public class VideoWebView extends FrameLayout {

    public RelativeLayout webContainer;
    public WebView webView;
    public AppCompatImageView coverImage;

    public VideoWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public VideoWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    public final void initWebView() {

        // Passing this as the root attaches the layout's children to this frame, so the lookups
        // below search those children.
        View view = View.inflate(getContext(), R.layout.view_news_video, this);

        coverImage = view.findViewById(R.id.iv_img);
        webContainer = view.findViewById(R.id.rl_webview);

        // WebView使用应用的Context创建
        Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
        // The cast and requireNonNull throw before the static appContext is read if the config
        // instance is missing.
        Context appContext = AppComponent.appContext;
        // Because the WebView holds the application context, the fullscreen code below gets the
        // Activity from webContainer's context instead.
        webView = new WebView(appContext);

        // The player is 184 dp tall, converted to pixels, and spans the container's width.
        int height = (int) Preconditions2.dpToPxInt(184);
        RelativeLayout.LayoutParams wParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);

        // Index 0 puts the WebView first in the container's drawing order, so later siblings draw
        // over it.
        webContainer.addView(webView, 0, wParams);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持javaScript
        webSettings.setMediaPlaybackRequiresUserGesture(false); // 设置为false可自动播放
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true); // 支持第三方cookie
        webView.setWebViewClient(new WebViewClient() {
            // WebViewClient就是帮助WebView处理各种通知、请求事件的
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //重写此方法表明点击网页里面的链接还是在当前的webView里面跳转
                // Returning true after loading the URL here keeps clicked links in this WebView
                // rather than handing them to another app.
                view.loadUrl(url);
                return true;
            }

            //页面加载完成后隐藏封面图
            @Override
            public void onPageFinished(WebView view, String url) {
                // Nothing in this class makes the cover visible again, so it stays hidden after
                // the first finished page.
                coverImage.setVisibility(GONE);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Portrait is the fallback orientation restored if a hide runs without an earlier show
            // from an Activity.
            private int previousOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            //设置WebChromeClient类，处理解析,渲染网页等浏览器做的事情。
            //全屏播放网页html的视频
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second show request while a view is already fullscreen exits fullscreen
                // instead of replacing it.
                if (customView != null) {
                    onHideCustomView();
                    return;
                }
                // customView is stored even when the context is not an Activity, so the next show
                // request takes the exit branch.
                customView = view;

                if (webContainer.getContext() instanceof Activity) {
                    customViewCallback = callback;

                    View mWindowDecorView = ((Activity) webContainer.getContext()).getWindow().getDecorView();
                    // The player is added only when the decor view is a FrameLayout, filling the
                    // whole window.
                    if (mWindowDecorView instanceof FrameLayout) {
                        ((FrameLayout) mWindowDecorView).addView(customView, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    // Hides the status and navigation bars, and immersive mode keeps them hidden
                    // until the user swipes.
                    mWindowDecorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
                    // The current orientation is saved before forcing landscape so
                    // onHideCustomView can put it back.
                    previousOrientation = ((Activity) webContainer.getContext()).getRequestedOrientation();
                    ((Activity) webContainer.getContext()).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ((Activity) webContainer.getContext()).getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }

            @Override
            public void onHideCustomView() {
                if (webContainer.getContext() instanceof Activity) {
                    View mWindowDecorView = ((Activity) webContainer.getContext()).getWindow().getDecorView();
                    if (mWindowDecorView instanceof FrameLayout) {
                        if (customView != null) {
                            ((FrameLayout) mWindowDecorView).removeView(customView);
                        }
                        customView = null;
                    }
                    // Clearing to visible undoes every flag set in onShowCustomView at once.
                    mWindowDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    ((Activity) webContainer.getContext()).setRequestedOrientation(
                            previousOrientation);
                    ((Activity) webContainer.getContext()).getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                // Tells the WebView that fullscreen has ended; this runs even without an Activity,
                // provided a callback was stored.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                customView = null;
            }
        });

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setDomStorageEnabled(true); // 本地DOM存储

        // Wide viewport plus overview mode zoom the page out so its content width fits the
        // WebView.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);
    }

    /**
     * Written in onShowCustomView and read in onHideCustomView; customView being non-null marks
     * fullscreen as active.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView = null;

}
