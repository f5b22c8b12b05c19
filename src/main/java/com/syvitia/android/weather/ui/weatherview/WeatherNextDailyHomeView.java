package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.ui.weatherview.adapter.WeatherNextDailyHomeAdapter;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;

import java.util.List;

import app.component.AppComponent;
import app.weather.util.WeatherAppUtils;

/**
 * The home card's list of the coming days (view_new_daily's wnDaily): one
 * WeatherNextDailyHomeAdapter row a day of the current place's forecast, each opening the daily
 * forecast page. The rows are read again each time the card is shown.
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ForecastRs forecast = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherModule().getForecast();
        adapter.setDataList(forecast == null || forecast.daily == null ? null : forecast.daily.list);
    }
}
