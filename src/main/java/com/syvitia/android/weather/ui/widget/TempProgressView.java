package com.syvitia.android.weather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * One bar of a temperature index list (view_index_progress_list): a horizontal progress bar.
 */
public class TempProgressView extends ProgressBar {
    public TempProgressView(Context context) {
        this(context, null);
    }

    public TempProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
