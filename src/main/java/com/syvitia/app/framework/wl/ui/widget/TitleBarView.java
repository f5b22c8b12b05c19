package com.syvitia.app.framework.wl.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitia.app.framework.wl.R;

/**
 * The screen title bar: the root of the layout_title_bar_* layouts, which give it a back area
 * (rl_title_bar_back holding the title_bar_up arrow), a title, and a right-hand
 * container (ll_right_bar) for a screen's own buttons.
 */
public class TitleBarView extends RelativeLayout {
    /**
     * The id of the view a back click listener receives.
     */
    public static final int ID_BACK = R.id.rl_title_bar_back;

    public TextView titleView;
    public View backLayout;
    public ViewGroup rightBar;

    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title_bar_title);
        backLayout = findViewById(R.id.rl_title_bar_back);
        rightBar = findViewById(R.id.ll_right_bar);
        View up = findViewById(R.id.title_bar_up);
        if (up != null) {
            // Taps on the arrow reach the back area, so listeners always see ID_BACK; the arrow
            // still shows the pressed state.
            up.setClickable(false);
            up.setDuplicateParentStateEnabled(true);
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        backLayout.setOnClickListener(listener);
    }

    public void setBackClickFinish(final Activity activity) {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Puts the screen's own view in the right-hand container, replacing any earlier one.
     */
    public void setTitleBarRightLayout(View view) {
        rightBar.removeAllViews();
        rightBar.addView(view);
        rightBar.setVisibility(View.VISIBLE);
    }

    public void setTitleBarRightLayoutListener(View.OnClickListener listener) {
        rightBar.setOnClickListener(listener);
    }
}
