/*
 * Supplies a RecyclerView with an hourly forecast list. Position 0 is a summary view filled from
 * hourlyInfo, and each later position is a detailed row built from the ForecastHourlyData at the
 * same index in dataList. onCreateViewHolder picks the layout from the type that getItemViewType
 * returns, and onBindViewHolder fills it. To do that it parses each row's observation_time text
 * into epoch milliseconds for the icon, time label, date and day header. Rows that carry an ad
 * index are collapsed instead of drawn. Bad wind values are caught and shown as fallbacks, and a
 * missing temperature or feels-like value shows "--".
 */
package com.syvitia.android.weather.ui.weatherview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.ui.weatherview.WeatherNextHour12ViewDetail;
import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.weather.model.ForecastHourlyInfo;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;
import app.config2.AppConfig;
import app.component.AppComponent;
import date.DateFormatter;
import app.weather.WeatherUtils;

import java.util.Objects;

/**
 * 小时预测列表 Adapter
 */
public class HourlyForecastAdapter extends BaseRecyclerAdapter<ForecastHourlyData, RecyclerView.ViewHolder> {

    /**
     * Position 0 is always the next-hours summary and every other position is an hourly row, so
     * dataList[0] is never drawn as an hourly row.
     */
    private static final int TYPE_NEXT_HOURS = 0;
    /**
     * View type for every position after 0. onCreateViewHolder maps it to HourlyDetailViewHolder.
     */
    private static final int TYPE_HOURLY = 1;
    /**
     * Summary data for the position-0 view, assigned from outside the adapter. While it is null,
     * binding leaves the summary view untouched, and assigning it does not by itself trigger a
     * rebind.
     */
    public ForecastHourlyInfo hourlyInfo;

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_NEXT_HOURS : TYPE_HOURLY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Hourly rows are bound only when dataList holds at least two entries. Otherwise the
        // recycled holder keeps its previous content.
        if (holder instanceof HourlyDetailViewHolder && dataList.size() >= 2) {

            HourlyDetailViewHolder detailHolder = (HourlyDetailViewHolder) holder;
            final ForecastHourlyData data = dataList.get(position);
            // A row whose ad index is anything other than -1 is collapsed. Only contentView and
            // emptyLineView are hidden before returning, so lineView and the other views keep
            // whatever a recycled row left in them.
            if (data.adInfoIndex != -1) {
                detailHolder.contentView.setVisibility(View.GONE);
                detailHolder.emptyLineView.setVisibility(View.GONE);
                return;
            } else {
                // This must be set again here, because a recycled holder may have been collapsed
                // by an ad row.
                detailHolder.contentView.setVisibility(View.VISIBLE);
            }

            //icon
            int iconRes = WeatherUtils.getSvgIconRes((String) data.weather_code.value, WeatherUtils.isNightTime(DateFormatter.parseMillis((String) data.observation_time.value)));
            // The icon's day or night variant comes from this row's own observation time, not from
            // the current clock.
            detailHolder.iconView.setImageResource(iconRes);

            // A time-unit setting of 1 labels the row with an AM/PM hour. Any other value uses the
            // 24-hour format.
            if (AppConfig.getTimeUnit() == 1) {
                String time = DateFormatUtils.formatHourAmPm(DateFormatter.parseMillis((String) data.observation_time.value));
                detailHolder.weekDayView.setText(time);
            } else {
                String time = DateFormatUtils.formatTime24(DateFormatter.parseMillis((String) data.observation_time.value));
                detailHolder.weekDayView.setText(time);
            }

            // The cast fails if wind_direction is null or not a Double. The error is reported,
            // the text shows "--" and the arrow is reset to no rotation. The arrow is rotated by
            // the raw bearing in degrees.
            try {
                double deg = (Double) data.wind_direction.value;
                detailHolder.windDecorText.setText(WeatherUtils.getWindDirection(deg));
                detailHolder.windDecorIcon.setRotation((float) deg);
            } catch (Exception e) {
                EventReporter.INSTANCE.logFirebaseEvent("wpf_wind_err");
                detailHolder.windDecorText.setText("--");
                detailHolder.windDecorIcon.setRotation(0f);
            }
            // formatShortDate takes seconds, so the parsed milliseconds are divided by 1000. For
            // example, 1,700,000,000,000 ms becomes 1,700,000,000 s.
            detailHolder.dateView.setText(DateFormatter.formatShortDate(DateFormatter.parseMillis((String) data.observation_time.value) / 1000L));
            // A row observed at hour 0 starts a new day. It shows lineView, hides emptyLineView
            // and fills the title date and weekday. Every other row shows emptyLineView instead,
            // and its title views keep their earlier text.
            if (position > 0 && DateFormatter.getHourOfDay(DateFormatter.parseMillis((String) data.observation_time.value)) == 0) {
                detailHolder.lineView.setVisibility(View.VISIBLE);
                detailHolder.emptyLineView.setVisibility(View.GONE);
                long titleTime = DateFormatter.parseMillis((String) data.observation_time.value);
                // This throws if the component is missing, before
                // the static appContext is read.
                Objects.requireNonNull(AppComponent.getInstance());
                // DateUtils formats the title with FORMAT_NUMERIC_DATE, a numeric date, using the
                // application context read just above.
                detailHolder.titleDateView.setText(DateUtils.formatDateTime(AppComponent.appContext, titleTime, DateUtils.FORMAT_NUMERIC_DATE));
                // formatWeekDay also takes seconds, so the same division by 1000 is applied.
                detailHolder.titleWeekView.setText(DateFormatter.formatWeekDay(context, DateFormatter.parseMillis((String) data.observation_time.value) / 1000L));
            } else {
                detailHolder.lineView.setVisibility(View.GONE);
                detailHolder.emptyLineView.setVisibility(View.VISIBLE);
            }
            detailHolder.descView.setText(WeatherUtils.getWeatherDescription(context, (String) data.weather_code.value, data.weather_icon));
            // The checks run in order. A code that is rain-only, snow or fog gets R.color.c7, even
            // if it also passes the storm/ice check. Storm or ice alone gets the fixed hex colour,
            // and anything else gets the primary text colour.
            if (WeatherUtils.isRainOnlyCode((String) data.weather_code.value) || WeatherUtils.isSnowCode((String) data.weather_code.value) || WeatherUtils.isFogCode((String) data.weather_code.value)) {
                detailHolder.descView.setTextColor(context.getResources().getColor(R.color.c7));
            } else if (WeatherUtils.isStormOrIceCode((String) data.weather_code.value)) {
                detailHolder.descView.setTextColor(Color.parseColor("#FA5151"));
            } else {
                detailHolder.descView.setTextColor(context.getResources().getColor(R.color.text_color_t1));
            }
            // The UV and humidity labels are reset from string resources on every bind, next to
            // their integer values.
            detailHolder.uvView.setText(context.getString(R.string.home_txt_uv));

            //uv
            detailHolder.uvNumView.setText(WeatherUtils.formatIntValue(data.uv_index));
            detailHolder.humidityNumView.setText(WeatherUtils.formatIntValue(data.humidity));
            detailHolder.humidityView.setText(context.getString(R.string.home_txt_humidity));
            // The formatted wind speed is split on '='. The part before goes to windNumView and
            // the part after goes to windView. With no '=', windNumView gets the whole string,
            // reading index 1 throws, and the catch leaves windView with its previous text.
            String windSpeedText = WeatherUtils.formatWindSpeed(data.wind_speed);
            try {
                detailHolder.windNumView.setText(windSpeedText.split("=")[0]);
                detailHolder.windView.setText(windSpeedText.split("=")[1]);
            } catch (Exception e) {
            }

            // The cast expects a Double. When the field or its value is null, "--" is shown.
            if (data.temp != null && data.temp.value != null) {
                detailHolder.tempView.setText(WeatherUtils.formatTemperatureCurrent(((Double) data.temp.value).doubleValue()));
            } else {
                detailHolder.tempView.setText("--");
            }
            if (data.feels_like != null && data.feels_like.value != null) {
                detailHolder.feelsLikeView.setText(WeatherUtils.formatTemperatureCurrent(((Double) data.feels_like.value).doubleValue()));
            } else {
                detailHolder.feelsLikeView.setText("--");
            }
        } else if (holder instanceof NextHourViewHolder) {
            NextHourViewHolder viewHolder = (NextHourViewHolder) holder;
            if (hourlyInfo != null)
                viewHolder.nextHourView.setData(hourlyInfo);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Position 0 inflates the summary layout with the parent's context. Every other type
        // inflates the hourly row layout with the adapter's context.
        if (viewType == TYPE_NEXT_HOURS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hourly_forecast_item, parent, false);
            return new NextHourViewHolder(view);
        } else {
            return new HourlyDetailViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_hourly_forecast_list, parent, false));
        }
    }

    /**
     * The context and dataList used in binding are inherited from BaseRecyclerAdapter, which is
     * given this context.
     */
    public HourlyForecastAdapter(Context context) {
        super(context);
    }

    /**
     * Looks up every child view once per created holder, so binding only sets values. moreLayout
     * is made visible here and is not changed during binding.
     */
    public final class HourlyDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView weekDayView;
        public TextView dateView;
        public TextView tempView;
        public ImageView iconView;
        public TextView descView;
        public TextView windView;
        public TextView windNumView;
        public TextView feelsLikeView;
        public TextView windDecorText;
        public AppCompatImageView windDecorIcon;
        public TextView uvView;
        public TextView uvNumView;
        public View lineView;
        public View emptyLineView;
        public TextView humidityNumView;
        public TextView humidityView;
        public TextView titleDateView;
        public TextView titleWeekView;
        public ViewGroup moreLayout;
        public ViewGroup contentView;

        public HourlyDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            weekDayView = (TextView) itemView.findViewById(R.id.tv_week_day);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            tempView = (TextView) itemView.findViewById(R.id.tv_temp);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            windView = (TextView) itemView.findViewById(R.id.tv_wind);
            windNumView = (TextView) itemView.findViewById(R.id.tv_wind_num);
            feelsLikeView = (TextView) itemView.findViewById(R.id.tv_temp_app);
            windDecorText = (TextView) itemView.findViewById(R.id.tv_wind_decor);
            windDecorIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_wind_decor);
            uvView = (TextView) itemView.findViewById(R.id.tv_uv);
            uvNumView = (TextView) itemView.findViewById(R.id.tv_uv_num);
            humidityView = (TextView) itemView.findViewById(R.id.tv_humidity);
            humidityNumView = (TextView) itemView.findViewById(R.id.tv_humidity_num);
            lineView = itemView.findViewById(R.id.line);
            emptyLineView = itemView.findViewById(R.id.emptyLine);
            titleDateView = (TextView) itemView.findViewById(R.id.titleDate);
            titleWeekView = (TextView) itemView.findViewById(R.id.titleWeek);
            moreLayout = (ViewGroup) itemView.findViewById(R.id.moreLayout);
            contentView = (ViewGroup) itemView.findViewById(R.id.contentView);

            moreLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holder for the position-0 summary. nextHourView is the custom view that receives hourlyInfo
     * when it is set.
     */
    public final class NextHourViewHolder extends RecyclerView.ViewHolder {
        public WeatherNextHour12ViewDetail nextHourView;

        public NextHourViewHolder(@NonNull View itemView) {
            super(itemView);
            nextHourView = (WeatherNextHour12ViewDetail) itemView.findViewById(R.id.wv_7hour);
        }
    }
}
