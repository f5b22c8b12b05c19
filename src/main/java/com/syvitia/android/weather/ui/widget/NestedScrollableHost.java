package com.syvitia.android.weather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a pager that sits inside a scroller going the other way (the home cards' widget and news
 * pagers inside the vertical page). While a gesture runs along the pager and the pager can still
 * move that way, the parent is kept from taking it; a gesture across the pager, or one the pager
 * cannot follow, goes to the parent.
 */
public class NestedScrollableHost extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        steer(e);
        return super.onInterceptTouchEvent(e);
    }

    private void steer(MotionEvent e) {
        ViewParent parent = getParent();
        View pager = getChildCount() > 0 ? getChildAt(0) : null;
        if (parent == null || pager == null) {
            return;
        }
        // A ViewPager2 may page either way; any other pager (ViewPager) pages sideways.
        boolean horizontal = !(pager instanceof ViewPager2)
                || ((ViewPager2) pager).getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        if (!canScroll(pager, horizontal, -1) && !canScroll(pager, horizontal, 1)) {
            return;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            parent.requestDisallowInterceptTouchEvent(true);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            // Movement along the pager counts half, so a diagonal gesture goes to the parent.
            float along = Math.abs(horizontal ? dx : dy) * 0.5f;
            float across = Math.abs(horizontal ? dy : dx);
            if (along > touchSlop || across > touchSlop) {
                if (across > along) {
                    parent.requestDisallowInterceptTouchEvent(false);
                } else {
                    // Dragging right (or down) shows the previous page.
                    int direction = (int) -Math.signum(horizontal ? dx : dy);
                    parent.requestDisallowInterceptTouchEvent(canScroll(pager, horizontal, direction));
                }
            }
        }
    }

    private static boolean canScroll(View pager, boolean horizontal, int direction) {
        return horizontal ? pager.canScrollHorizontally(direction) : pager.canScrollVertically(direction);
    }
}
