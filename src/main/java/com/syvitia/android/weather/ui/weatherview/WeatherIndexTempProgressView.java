package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.syvitia.android.weather.databinding.ViewIndexProgressListBinding;

/**
 * The temperature index card's list of bars (view_index_next_daily's progressView): holds the five
 * TempProgressView bars of view_index_progress_list.
 */
public class WeatherIndexTempProgressView extends LinearLayout {
    public WeatherIndexTempProgressView(Context context) {
        this(context, null);
    }

    public WeatherIndexTempProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewIndexProgressListBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
