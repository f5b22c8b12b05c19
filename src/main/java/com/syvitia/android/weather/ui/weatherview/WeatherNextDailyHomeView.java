package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.ui.weatherview.adapter.WeatherNextDailyHomeAdapter;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;

import java.util.List;

/**
 * The home card's list of the coming days (view_new_daily's wnDaily): one
 * WeatherNextDailyHomeAdapter row a day of its page's place's forecast, each opening the daily
 * forecast page.
 */
public class WeatherNextDailyHomeView extends RecyclerView {
    private final WeatherNextDailyHomeAdapter adapter;

    public WeatherNextDailyHomeView(Context context) {
        this(context, null);
    }

    public WeatherNextDailyHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // The card scrolls with the page around it.
        setNestedScrollingEnabled(false);
        adapter = new WeatherNextDailyHomeAdapter(context);
        setAdapter(adapter);
    }

    /** Shows the given days, as a page does once its place's forecast has come in. */
    public void showDays(List<ForecastDailyData> days) {
        adapter.setDataList(days);
    }
}
