/*
 * Load-more footer whose only change to LoadMoreFooterView is the layout it uses: the constructors
 * pass straight to the superclass and a() is the one override.
 */
package com.syvitia.app.framework.wl.ui.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.syvitia.app.framework.wl.R;

import in.srain.cube.views.loadmore.LoadMoreFooterView;

public class PtrColorfulLoadMore extends LoadMoreFooterView {

    public PtrColorfulLoadMore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PtrColorfulLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void a() {
        // Inflating with this view as root attaches the layout's children here, so the two lookups
        // below find them and store them in inherited fields.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_colorful_ptr_footer, this);
        c = findViewById(R.id.tv_ptr_load_more_state);
        d = findViewById(R.id.pb_ptr_load_more_loading);
    }
}
