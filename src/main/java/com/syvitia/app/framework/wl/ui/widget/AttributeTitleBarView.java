package com.syvitia.app.framework.wl.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of layout_title_bar_attribute: a TitleBarView (back area, title, right bar) that
 * also holds a PagerSlidingTabStrip (view_pager_strip) for the screen's pages.
 */
public class AttributeTitleBarView extends TitleBarView {
    public AttributeTitleBarView(Context context) {
        super(context);
    }

    public AttributeTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttributeTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
