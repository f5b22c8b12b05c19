/*
 * Fills the home screen's daily forecast list, one row per ForecastDailyData in dataList. Each row
 * shows a weekday, a weather icon and description, and a max/min temperature pair. Every row uses
 * the same home layout. Binding attaches a HomeClickListener, so tapping the info area opens the
 * daily forecast page. The binding steps match the details adapter, and only the layout and the
 * listener class differ.
 */
package com.syvitia.android.weather.ui.weatherview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.weather.forecast.channel.local.R;

import date.DateFormatter;
import app.weather.WeatherUtils;

/**
 * 首页每日预测列表
 */
public class WeatherNextDailyHomeAdapter extends BaseRecyclerAdapter<ForecastDailyData, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeViewHolder) {
            HomeViewHolder homeHolder = (HomeViewHolder) holder;
            final ForecastDailyData data = dataList.get(position);
            // parseSeconds output is passed straight to formatWeekDay, which takes seconds.
            homeHolder.weekView.setText(DateFormatter.formatWeekDay(context, DateFormatter.parseSeconds((String) data.observation_time.value)));
            //weather icon
            homeHolder.weatherIcon.setImageResource(WeatherUtils.getSvgIconRes((String) data.weather_code.value, WeatherUtils.isNightNow()));
            // The icon above is chosen with isNightNow, the current clock, so all rows share the
            // same day or night variant. The description gets the icon view's context.
            homeHolder.weatherView.setText(WeatherUtils.getWeatherDescription(homeHolder.weatherIcon.getContext(), (String) data.weather_code.value, data.weather_icon));
            //temp
            homeHolder.tempView.setText(WeatherUtils.formatTemperatureText(((Double) data.temp.get(1).max.value).doubleValue()) + "/" + WeatherUtils.formatTemperatureText(((Double) data.temp.get(0).min.value).doubleValue()));
            // The temperature above is formatTemperatureText of temp entry 1's max, then "/", then
            // temp entry 0's min. For example, 30.0 and 18.0 give the text for 30.0, a slash and
            // the text for 18.0. Fewer than two entries or a null value makes the bind throw. A
            // fresh listener replaces any earlier one on each bind.
            homeHolder.weatherInfoLayout.setOnClickListener(new HomeClickListener(homeHolder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The single layout item_next_daily_hone serves every position, regardless of viewType.
        View view = LayoutInflater.from(context).inflate(R.layout.item_next_daily_hone, parent, false);
        return new HomeViewHolder(view);
    }

    public WeatherNextDailyHomeAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the row's views, looked up once at creation. HomeClickListener uses this holder's
     * tempView for its Context.
     */
    public final class HomeViewHolder extends RecyclerView.ViewHolder {

        public TextView weekView;
        public TextView weatherView;
        public TextView tempView;
        public AppCompatImageView weatherIcon;
        public LinearLayout weatherInfoLayout;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            weekView = itemView.findViewById(R.id.tv_week);
            weatherView = itemView.findViewById(R.id.tv_weather);
            tempView = itemView.findViewById(R.id.tv_temp);
            weatherIcon = itemView.findViewById(R.id.iv_weather);
            weatherInfoLayout = itemView.findViewById(R.id.ll_weather_info);
        }
    }
}
