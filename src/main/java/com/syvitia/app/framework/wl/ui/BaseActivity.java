package com.syvitia.app.framework.wl.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.syvitia.app.framework.wl.R;
import com.syvitia.app.framework.wl.ui.widget.TitleBarView;

import base.BasePresenter;
import mvp.BasePresenterView;

/**
 * Base of the app's presenter screens. onCreate applies the default window style (unless the
 * screen opts out), then creates the presenter, so subclasses can use getPresenter() right after
 * super.onCreate. After setContentView, titleBar is the layout's title bar (id layout_title_bar),
 * or null when the layout has none.
 *
 * @param <P> the type getPresenter() hands back
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    public TitleBarView titleBar;
    public BasePresenterView presenter;
    private View loadingView;
    /**
     * Where a possible swipe-back started, or -1 when the current touch did not start at the edge.
     */
    private float swipeStartX = -1;
    private float swipeStartY;

    /**
     * The screen's presenter; screens without one keep this default.
     */
    public BasePresenterView createPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }

    /**
     * True: the base colours the status bar and window. Screens that lay out behind the system
     * bars or set their own status bar return false.
     */
    public boolean useDefaultWindowStyle() {
        return true;
    }

    /**
     * True: a swipe from the left edge to the right closes the screen.
     */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @ColorRes
    public int getStatusBarColor() {
        return R.color.base_status_bar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useDefaultWindowStyle()) {
            getWindow().setBackgroundDrawableResource(R.color.background);
            setupStatusBar();
        }
        presenter = createPresenter();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).attachView(this);
            ((BasePresenter) presenter).refresh();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).detachView();
        }
        super.onDestroy();
    }

    /**
     * Draws the status bar in getStatusBarColor(), with dark icons when that colour is light.
     */
    public void setupStatusBar() {
        Window window = getWindow();
        int color = ContextCompat.getColor(this, getStatusBarColor());
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (ColorUtils.calculateLuminance(color) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        findTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        findTitleBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        findTitleBar();
    }

    private void findTitleBar() {
        View view = findViewById(R.id.layout_title_bar);
        titleBar = view instanceof TitleBarView ? (TitleBarView) view : null;
    }

    /**
     * setTitle(...) also shows the title in the title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * Shows or hides a progress overlay above the content; while it shows, it takes the touches.
     */
    public void showLoading(boolean show) {
        if (show) {
            if (loadingView == null) {
                FrameLayout overlay = new FrameLayout(this);
                overlay.setBackgroundColor(Color.argb(0x4D, 0, 0, 0));
                overlay.setClickable(true);
                overlay.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                loadingView = overlay;
            }
            // A later setContentView clears the content, so the overlay is added back as needed.
            if (loadingView.getParent() == null) {
                ViewGroup content = findViewById(android.R.id.content);
                content.addView(loadingView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            loadingView.setVisibility(View.VISIBLE);
            loadingView.bringToFront();
        } else if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean swipedBack = isSwipeBackEnabled() && trackSwipeBack(ev);
        if (swipedBack) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            finish();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when ev ends a swipe that started within 20 dp of the left edge and moved right, mostly
     * horizontally, over a third of the window width.
     */
    private boolean trackSwipeBack(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float edge = 20 * getResources().getDisplayMetrics().density;
                swipeStartX = ev.getX() <= edge ? ev.getX() : -1;
                swipeStartY = ev.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - swipeStartX;
                boolean swiped = swipeStartX >= 0
                        && dx > getWindow().getDecorView().getWidth() / 3f
                        && Math.abs(ev.getY() - swipeStartY) < dx;
                swipeStartX = -1;
                return swiped;
            case MotionEvent.ACTION_CANCEL:
                swipeStartX = -1;
                return false;
            default:
                return false;
        }
    }
}
