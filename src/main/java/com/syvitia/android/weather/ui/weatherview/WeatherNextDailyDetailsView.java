/*
 * Builds the top of the daily screen as a vertical stack: a DailyChart above an inflated details
 * layout. The three text views of the details layout are public fields for callers to fill.
 * DailyChart.setData turns forecast days into weekday labels and two lines, highs first and then
 * lows. It labels each point with its formatted temperature and hands everything to
 * LeafLineChart.setLines.
 */
package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.android.weather.ui.widget.leafchart.LeafLineChart;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.weather.forecast.channel.local.R;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.weather.WeatherUtils;

/**
 * The top of the daily screen: the 7-day chart of highs and lows, the number of rainy days, and
 * the lowest minimum with its date.
 */
public class WeatherNextDailyDetailsView extends LinearLayout {
    public final DailyChart dailyChart;
    public final TextView rainDaysText;
    public final TextView minTempText;
    public final TextView minTempDateText;

    public WeatherNextDailyDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dailyChart = new DailyChart(context);
        addView(dailyChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout is inflated without a parent, so its root's layout params are dropped; the
        // addView below gives it full width and wrapped height instead.
        View details = View.inflate(context, R.layout.view_daily_details, null);
        addView(details, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rainDaysText = details.findViewById(R.id.tv_day_num);
        minTempText = details.findViewById(R.id.tv_min_temp);
        minTempDateText = details.findViewById(R.id.tv_temp_info);
    }

    /**
     * Each day's high and low as two lines, labelled with the weekday.
     */
    public static class DailyChart extends LeafLineChart {
        public DailyChart(Context context) {
            super(context, null);
        }

        public void setData(List<ForecastDailyData> days) {
            List<String> labels = new ArrayList<>();
            List<Double> highs = new ArrayList<>();
            List<Double> lows = new ArrayList<>();
            for (ForecastDailyData day : days) {
                // temp[0] holds the day's minimum and temp[1] its maximum.
                if (day.temp == null || day.temp.size() < 2 || day.observation_time == null) {
                    // A day missing either temperature entry or its time is skipped as a whole, so
                    // labels, lows and highs stay the same length and index i refers to the same
                    // day in all three.
                    continue;
                }
                // The first ten characters, the yyyy-MM-dd date, are parsed and shown as the short
                // weekday name in the default locale.
                labels.add(LocalDate.parse(((String) day.observation_time.value).substring(0, 10))
                        .getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                // Both casts assume the values are Double; the low comes from entry 0 and the high
                // from entry 1.
                lows.add((Double) day.temp.get(0).min.value);
                highs.add((Double) day.temp.get(1).max.value);
            }
            List<double[]> values = new ArrayList<>();
            List<String[]> texts = new ArrayList<>();
            // Highs come first, so index 0 of both values and texts is the highs line and index 1
            // is the lows line.
            for (List<Double> line : List.of(highs, lows)) {
                double[] points = new double[line.size()];
                String[] pointTexts = new String[line.size()];
                // The boxed temperatures are copied into a primitive array, and each point's text
                // is formatted from the same value.
                for (int i = 0; i < points.length; i++) {
                    points[i] = line.get(i);
                    pointTexts[i] = WeatherUtils.formatTemperatureText(points[i]);
                }
                values.add(points);
                texts.add(pointTexts);
            }
            setLines(labels.toArray(new String[0]), values, texts);
        }
    }
}
