package com.syvitia.android.weather.ui.weekday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One day's cell in the row of days of view_weekday_main_weather: its lines stand one under
 * another, centred.
 */
public class WeekdayWeatherItemView extends LinearLayout {
    public WeekdayWeatherItemView(Context context) {
        this(context, null);
    }

    public WeekdayWeatherItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
