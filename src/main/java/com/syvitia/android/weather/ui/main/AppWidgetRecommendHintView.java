package com.syvitia.android.weather.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvitia.android.weather.desk_widget.AppWidgetManagerActivity;
import com.syvitia.android.weather.utils.WidgetUtils;
import com.weather.forecast.channel.local.R;

/**
 * The main screen's hint that recommends a home-screen widget. A tap opens the widget page where
 * widgets can be pinned, or the guide to adding one by hand where the launcher cannot pin them (as
 * the menu's widget row does).
 */
public class AppWidgetRecommendHintView extends AppCompatTextView implements View.OnClickListener {
    public AppWidgetRecommendHintView(Context context) {
        this(context, null);
    }

    public AppWidgetRecommendHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.appwidget_txt_recommend);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (WidgetUtils.isPinWidgetSupported()) {
            AppWidgetManagerActivity.start(getContext());
        } else {
            AppWidgetGuideActivity.start(getContext());
        }
    }
}
