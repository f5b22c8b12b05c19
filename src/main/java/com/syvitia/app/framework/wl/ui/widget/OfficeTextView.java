package com.syvitia.app.framework.wl.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title and subtitle text of the title bars: one line, cut with an ellipsis at the end when
 * the bar is too narrow.
 */
public class OfficeTextView extends AppCompatTextView {
    public OfficeTextView(Context context) {
        this(context, null);
    }

    public OfficeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public OfficeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
