package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.ui.weatherview.adapter.HourlyForecastAdapter;
import com.syvitia.weather.core.module.weather.model.ForecastHourlyInfo;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The hourly forecast list: hourCount rows from startTime on, the first of them shown as the
 * next-hours summary, scrolled to selectTime when one is given.
 */
public class WeatherNextHourListView extends FrameLayout {
    public ForecastHourlyInfo hourlyInfo;
    /** The first row's time, in seconds. */
    public long startTime;
    public int hourCount;
    /** The observation time of the row to scroll to, or null. */
    public String selectTime;
    public final RecyclerView recyclerView;
    public final HourlyForecastAdapter listAdapter;

    public WeatherNextHourListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new HourlyForecastAdapter(context);
        recyclerView.setAdapter(listAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Picks the rows to show from hourlyInfo and shows them. */
    public void refreshData() {
        List<ForecastHourlyData> rows = new ArrayList<>();
        int selected = -1;
        if (hourlyInfo != null && hourlyInfo.list != null) {
            for (ForecastHourlyData hour : hourlyInfo.list) {
                if (rows.size() >= hourCount) {
                    break;
                }
                if (hour == null || hour.observation_time == null || !(hour.observation_time.value instanceof String)) {
                    continue;
                }
                String time = (String) hour.observation_time.value;
                if (OffsetDateTime.parse(time).toEpochSecond() < startTime) {
                    continue;
                }
                // Rows from the forecast are never ad slots.
                hour.adInfoIndex = -1;
                if (time.equals(selectTime)) {
                    selected = rows.size();
                }
                rows.add(hour);
            }
        }
        listAdapter.setDataList(rows);
        if (selected >= 0) {
            recyclerView.scrollToPosition(selected);
        }
    }
}
