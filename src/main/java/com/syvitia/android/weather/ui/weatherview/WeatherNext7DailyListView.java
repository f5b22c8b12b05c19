package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.ui.weatherview.adapter.WeatherNextDailyDetailsAdapter;
import com.syvitia.weather.core.module.weather.model.ForecastDailyInfo;

/**
 * The full daily forecast list of the daily screen, one row per day.
 */
public class WeatherNext7DailyListView extends FrameLayout {
    public final RecyclerView recyclerView;
    public final WeatherNextDailyDetailsAdapter listAdapter;

    public WeatherNext7DailyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The screen scrolls as a whole, so the list lays out all its rows.
        recyclerView.setNestedScrollingEnabled(false);
        listAdapter = new WeatherNextDailyDetailsAdapter(context);
        recyclerView.setAdapter(listAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(ForecastDailyInfo daily) {
        listAdapter.setDataList(daily == null ? null : daily.list);
    }
}
