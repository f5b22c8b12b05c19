package com.syvitia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose owner may follow its size changes (the soft keyboard showing or hiding).
 */
public class ResizeRelativeLayout extends RelativeLayout {
    public ResizeRelativeLayout(Context context) {
        super(context);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the owner that follows this layout's size. */
    public interface OnResizeListener {
    }
}
