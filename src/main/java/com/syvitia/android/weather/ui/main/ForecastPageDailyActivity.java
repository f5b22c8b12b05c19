/*
 * Shows the daily forecast for the current location: a chart and summary for up to seven days from
 * today, a full daily list, a weather background and a banner. onCreate binds views, sets the
 * location name and loads the banner. onResume reads the forecast from the weather module each
 * time the page returns, fills the views from it, and stamps resumeTimeMillis, which onPause turns
 * into a page-time record.
 */
package com.syvitia.android.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.weatherview.WeatherNext7DailyListView;
import com.syvitia.android.weather.ui.weatherview.WeatherNextDailyDetailsView;
import com.syvitia.android.weather.utils.ScreenUtils;
import com.syvitia.app.common.ext.WindowUtils;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;

import date.DateFormatter;

import place.PlaceNameUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stats.PageTimeStats;

import mvp.BasePresenterView;

import model.DailyTempItem;

import ui.listeners.ForecastDailyCloseListener;

import app.component.AppComponent;

import presenter.ForecastDailyPresenter;

import ui.listeners.ForecastDailyShowProgressAction;
import ui.listeners.NoOpCallback;

public class ForecastPageDailyActivity extends BaseActivity {
    public WeatherNextDailyDetailsView dailyDetailsView;
    public WeatherNext7DailyListView dailyListView;
    public TextView locationText;
    public long resumeTimeMillis;
    public CommonBannerView bannerView;
    public AppCompatImageView backgroundImage;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this page from a context that is not an activity,
     * such as the application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForecastPageDailyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final BasePresenterView createPresenter() {
        return new ForecastDailyPresenter(new NoOpCallback());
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
        setContentView(R.layout.view_forecast_pager_daily);

        LinearLayout contentLayout = findViewById(R.id.content);
        dailyDetailsView = findViewById(R.id.wv_7daily);
        dailyListView = findViewById(R.id.wv_7daily_list);
        locationText = findViewById(R.id.tv_locatin);
        bannerView = findViewById(R.id.view_banner);
        backgroundImage = findViewById(R.id.bg);
        RelativeLayout contentView = findViewById(R.id.contentView);
        contentView.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, ScreenUtils.getNavigationBarHeight(this));

        AppCompatImageView backView =  findViewById(R.id.iv_back);
        backView.setOnClickListener(new ForecastDailyCloseListener(this));

        //事件分析
        EventReporter.INSTANCE.onEvent("dayly_show");

        String name = PlaceNameUtils.getDisplayName(((AppComponent) WeatherAppUtils.getConfigInstance()).getLocationModule().getCurrentLocation());
        locationText.setText(name);

        // 显示 Banner
        bannerView.loadBanner("dayly_banner", new ForecastDailyShowProgressAction(this));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Records time only when onResume stamped a start and the interval is positive; resetting
        // to 0 stops a second pause without a new resume from counting again.
        if (resumeTimeMillis > 0) {
            long time = System.currentTimeMillis() - resumeTimeMillis;
            if (time > 0) {
                PageTimeStats.INSTANCE.recordPageTime("daily_page", time);
            }
        }
        resumeTimeMillis = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventReporter.INSTANCE.onEvent("day_daily_time");

        ((AppComponent) WeatherAppUtils.getConfigInstance()).getLocationModule().getCurrentLocation();
        ForecastRs data = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherModule().getForecast();
        if (data != null) {
            CurrWeatherRs currently = data.currently;
            if (currently != null && currently.weather_code != null) {
                // The background comes from the current weather code and icon, in its night form
                // when WeatherUtils.isNightNow() says so.
                int icon = WeatherUtils.getWeatherBgByCode((String) currently.weather_code.value, currently.weather_icon, WeatherUtils.isNightNow());
                backgroundImage.setImageResource(icon);
            }
        }

        // A missing forecast, daily block or list is reported as a failure and leaves the views as
        // they were.
        if (data == null || data.daily == null || data.daily.list == null) {
            EventReporter.INSTANCE.onEvent("day_data_fail");
        } else {
            EventReporter.INSTANCE.onEvent("day_data_success");
            if (dailyDetailsView != null) {
                List<ForecastDailyData> dailyDataList = data.daily.list;
                if (!d_2.v0(dailyDataList)) {
                    // Finds the first day whose timestamp, compared in seconds, is not before the
                    // start of today from DateFormatter.getDayStart; if none is, index stays 0 and
                    // the whole list is used. Example: 10 days whose first 2 lie before today give
                    // index 2.
                    int index = 0;
                    for (int i = 0; i < dailyDataList.size(); i++) {
                        long data_observation_time = DateFormatter.parseTimestamp((String) dailyDataList.get(i).observation_time.value);
                        if (data_observation_time >= (DateFormatter.getDayStart(System.currentTimeMillis())/1000)) {
                            index = i;
                            break;
                        }
                    }
                    List<ForecastDailyData> resultList = new ArrayList();
                    //取未来7天的数据
                    resultList = dailyDataList.subList(index, dailyDataList.size());

                    //显示最大7天的数据
                    List<ForecastDailyData> tempData = new ArrayList<>();
                    // Caps the window at seven days: in the example, the 8 remaining days become
                    // list entries 2 to 8. The window always keeps at least one day because index
                    // lies inside a non-empty list, so get(0) below always finds an element.
                    if (resultList.size() > 7) {
                        List<ForecastDailyData> temp = resultList.subList(0,7);
                        resultList = temp;
                    }

                    dailyDetailsView.dailyChart.setData(resultList);
                    List<DailyTempItem> temperatureList = new ArrayList<>();
                    int rainCout = 0;
                    // Counts days with positive precipitation (qpf) and collects each day's
                    // minimum temperature with its formatted date label.
                    for (ForecastDailyData dailyData : resultList) {
                        if ((Double) dailyData.qpf.value > 0) {
                            rainCout ++;
                        }
                        DailyTempItem item = new DailyTempItem();
                        item.minTemp = (Double) dailyData.temp.get(0).min.value;
                        item.label = DateFormatter.formatDate(DateFormatter.parseTimestamp((String) dailyData.observation_time.value));
                        temperatureList.add(item);
                    }

                // 设置下雨天数
                if (rainCout > 1) {
                    // More than one rainy day uses the home_rain_days text; 0 or 1 uses
                    // home_txt_days formatted with an empty string, e.g. "1 " followed by that
                    // text.
                    dailyDetailsView.rainDaysText.setText(rainCout + " " + dailyDetailsView.getResources().getString(R.string.home_rain_days));
                } else {
                    dailyDetailsView.rainDaysText.setText(rainCout + " " + dailyDetailsView.getResources().getString(R.string.home_txt_days, ""));
                }

                // 这里按照低温度排列
                try {
                    // After sorting, element 0 is the day with the lowest minimum temperature.
                    Collections.sort(temperatureList, (a, b) -> Double.compare(a.minTemp, b.minTemp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 设置最低日期
                dailyDetailsView.minTempDateText.setText(dailyDetailsView.getResources().getString(R.string.daily_min_temp) + " (" + temperatureList.get(0).label + ")");

                //设置最低温度
                double temp = temperatureList.get(0).minTemp;
                // The lowest minimum in the window, taken from the same first element whose date
                // label was set just above.
                dailyDetailsView.minTempText.setText(WeatherUtils.formatTemperatureText(temp));
                }
            }

            // The list view gets the whole daily block, not the seven-day window used for the
            // chart.
            if (dailyListView != null) {
                dailyListView.setData(data.daily);
            }
        }
        // Stamped last, even when data was missing, so onPause can measure the time spent on the
        // page.
        resumeTimeMillis = System.currentTimeMillis();
    }
}
