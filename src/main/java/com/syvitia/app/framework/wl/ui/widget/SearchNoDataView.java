/*
 * Builds a search empty-state view. It inflates its own layout into itself, then keeps that
 * layout's icon and title views so setTitle and callers can change them.
 */
package com.syvitia.app.framework.wl.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.forecast.channel.local.R;

/**
 * The search screens' "nothing found" view: an icon over a title.
 */
public class SearchNoDataView extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;

    public SearchNoDataView(Context context) {
        this(context, null);
    }

    public SearchNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the inflated views to this layout is what lets the two findViewById calls
        // below reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_search_no_data, this, true);
        iconView = findViewById(R.id.iv_no_data);
        titleView = findViewById(R.id.tv_no_data);
    }

    /**
     * Writes straight into the title view found at construction, so that view must exist in the
     * inflated layout.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
