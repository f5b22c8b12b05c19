/*
 * Draws one line of up to 12 hourly temperatures in a LeafLineChart. setData walks hourly.list in
 * order and skips entries without a String time or a Double temperature, as well as those before
 * the start of the current hour. Each kept hour is labelled according to the app's time unit
 * setting: AM/PM when it is 1, otherwise HH:mm in the device zone.
 */
package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syvitia.android.weather.ui.widget.leafchart.LeafLineChart;
import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.weather.core.module.weather.model.ForecastHourlyInfo;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config2.AppConfig;
import app.weather.WeatherUtils;

/**
 * The summary at the top of the hourly list: the temperature over the next 12 hours as a line.
 */
public class WeatherNextHour12ViewDetail extends FrameLayout {
    private static final int HOURS = 12;
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");

    public final LeafLineChart chart;

    public WeatherNextHour12ViewDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart = new LeafLineChart(context, null);
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the hours from the current one on, at most 12. */
    public void setData(ForecastHourlyInfo hourly) {
        // Integer division drops the partial hour in epoch seconds: for example, 7,385 s becomes
        // 7,385 / 3600 = 2, then 2 × 3600 = 7,200 s.
        long hourStart = System.currentTimeMillis() / 1000 / 3600 * 3600;
        List<String> labels = new ArrayList<>();
        List<Double> temps = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (ForecastHourlyData hour : hourly.list) {
            // The label count is the number of hours kept, so skipped entries do not count toward
            // the 12.
            if (labels.size() >= HOURS) {
                break;
            }
            if (hour == null || hour.observation_time == null || hour.temp == null
                    || !(hour.observation_time.value instanceof String) || !(hour.temp.value instanceof Double)) {
                continue;
            }
            long time = OffsetDateTime.parse((String) hour.observation_time.value).toEpochSecond();
            // The hour in progress is kept, since its start equals hourStart; only earlier hours
            // are dropped.
            if (time < hourStart) {
                continue;
            }
            double temp = (Double) hour.temp.value;
            // formatHourAmPm takes milliseconds, hence time × 1000.
            labels.add(AppConfig.getTimeUnit() == 1 ? DateFormatUtils.formatHourAmPm(time * 1000)
                    : HOUR.format(Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault())));
            temps.add(temp);
            texts.add(WeatherUtils.formatTemperatureText(temp));
        }
        double[] values = new double[temps.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = temps.get(i);
        }
        // A single line is passed, so values and texts are one-element lists that share the same
        // labels.
        chart.setLines(labels.toArray(new String[0]), Collections.singletonList(values),
                Collections.singletonList(texts.toArray(new String[0])));
    }
}
