/*
 * Shows an hourly forecast list for the current location with a weather background and a banner.
 * onCreate binds views, keeps the optional selectTime extra, shows the location name and loads the
 * banner. onResume reads the forecast from the weather module and, when it has an hourly list,
 * sets the background and points the list view at the hourly data starting one hour back with
 * hourCount 47, then refreshes it. onResume also stamps resumeTimeMillis, which onPause turns into
 * a page-time record.
 */
package com.syvitia.android.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.weatherview.WeatherNextHourListView;
import com.syvitia.android.weather.utils.ScreenUtils;
import com.syvitia.app.common.ext.WindowUtils;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.weather.core.module.weather.model.ForecastHourlyInfo;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;
import app.listener.LocationListener;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;

import date.DateFormatter;

import place.PlaceNameUtils;

import stats.PageTimeStats;

import app.component.AppComponent;

import ui.listeners.ForecastHoursCloseListener;
import ui.listeners.ForecastHoursShowProgressAction;

public class ForecastPageHoursActivityNew extends BaseActivity<LocationListener> {
    public WeatherNextHourListView hourListView;
    public TextView locationText;
    public CommonBannerView bannerView;
    public AppCompatImageView backgroundImage;
    public static final int DEFAULT_VALUE = 0;
    public long resumeTimeMillis;
    /**
     * The "selectTime" extra, or null without it; handed to the list view on each resume.
     */
    public String selectTime;

    /**
     * Same new-task launch as the daily page, usable from a context that is not an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForecastPageHoursActivityNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final boolean useDefaultWindowStyle() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            WindowUtils.setStatusBarStyle(window, true);
        }
        setContentView(R.layout.view_forecast_pager_hours);
        locationText = findViewById(R.id.tv_locatin);
        bannerView = findViewById(R.id.view_banner);
        backgroundImage = findViewById(R.id.bg);
        if (getIntent() != null) {
            selectTime = getIntent().getStringExtra("selectTime");
        }
        AppCompatImageView backView =  findViewById(R.id.iv_back);
        backView.setOnClickListener(new ForecastHoursCloseListener(this));
        hourListView = findViewById(R.id.wv_7hour_list);

        String name = PlaceNameUtils.getDisplayName(((AppComponent) WeatherAppUtils.getConfigInstance()).getLocationModule().getCurrentLocation());
        locationText.setText(name);

        // 显示 Banner
        bannerView.loadBanner("hourly_banner", new ForecastHoursShowProgressAction(this));

        RelativeLayout contentView = findViewById(R.id.contentView);
        // Keeps the content clear of the status bar at the top and the navigation bar at the
        // bottom.
        contentView.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, ScreenUtils.getNavigationBarHeight(this));

        EventReporter.INSTANCE.onEvent("hourly_show");
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Records only a stamped, positive interval; the reset stops a second pause from counting
        // the same time again.
        if (resumeTimeMillis > 0) {
            long time = System.currentTimeMillis() - resumeTimeMillis;
            if (time > 0) {
                PageTimeStats.INSTANCE.recordPageTime("hourly_page", time);
            }
        }
        resumeTimeMillis = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();

        ForecastRs data = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherModule().getForecast();
        if (data != null) {
            // Background and list are updated only when an hourly list exists; otherwise both keep
            // what they last showed.
            if (data.hourly != null && data.hourly.list != null) {
                CurrWeatherRs currently = data.currently;
                if (currently != null && currently.weather_code != null) {
                    int icon = WeatherUtils.getWeatherBgByCode((String) currently.weather_code.value, currently.weather_icon, WeatherUtils.isNightNow());
                    backgroundImage.setImageResource(icon);
                }

                if (hourListView != null) {
                    ForecastHourlyInfo hourly = data.hourly;
                    if (hourly != null) {
                        // 起始时间为一小时前（秒）
                        long startTime = DateFormatter.getCurrentTimeMillis() / 1000 - 3600;
                        // The start is in seconds, one hour before now: a current time of 10,000 s
                        // gives 6,400 s. The hourly data goes to both the view and its adapter,
                        // and every value is set before refreshData runs.
                        hourListView.hourlyInfo = hourly;
                        hourListView.startTime = startTime;
                        hourListView.hourCount = 47;
                        hourListView.selectTime = selectTime;
                        hourListView.listAdapter.hourlyInfo = hourly;
                        hourListView.refreshData();
                    }
                }
            }
        }
        // Stamped even when no forecast was found, so onPause still measures time on the page.
        resumeTimeMillis = System.currentTimeMillis();
    }
}
