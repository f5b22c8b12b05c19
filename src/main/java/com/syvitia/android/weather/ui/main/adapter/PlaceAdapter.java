/*
 * Shows saved places in a list, each row combining the place name with the current weather fetched
 * from the app's weather repository by the place's coordinates. Each bind fills the holder's views
 * and stores the position, so the holder's click listener can pass it to the adapter's
 * onItemClickListener. Background, icon and description come from one weather code string plus the
 * night flag from WeatherUtils.isNightSafe. The code is empty when none is available.
 */
package com.syvitia.android.weather.ui.main.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.weather.forecast.channel.local.R;


import app.weather.WeatherUtils;

import app.weather.util.WeatherAppUtils;

import place.PlaceNameUtils;

import app.component.AppComponent;

public class PlaceAdapter extends BaseRecyclerAdapter<PlaceItem, RecyclerView.ViewHolder> {

    public PlaceAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_place_list, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof PlaceViewHolder) {
            PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
            // Kept on the holder because the click listener, set once in the constructor, reads it
            // at tap time.
            placeViewHolder.position = position;
            PlaceItem placeItem = placeViewHolder.getAdapter().dataList.get(position);

            String placeName = PlaceNameUtils.getPlaceName(placeItem);
            AppComponent configInstance = (AppComponent) WeatherAppUtils.getConfigInstance();
            // Looked up again on every bind, passing geoPoint.x then geoPoint.y.
            CurrWeatherRs currentWeather = configInstance.getWeatherRepository().getCurrentWeather(placeItem.geoPoint.x, placeItem.geoPoint.y);
            // With no cached weather the background uses an empty code and icon 0.
            // The text shows only the place name and the icon and description are cleared.
            if (null == currentWeather) {
                placeViewHolder.backgroundView.setBackgroundResource(WeatherUtils.getWeatherBgByCode("", 0, WeatherUtils.isNightSafe(placeItem)));
                placeViewHolder.placeText.setText(placeName);
                placeViewHolder.weatherBgView.setImageResource(WeatherUtils.getVestBgRes("", WeatherUtils.isNightSafe(placeItem)));
                placeViewHolder.iconView.setImageDrawable(null);
                placeViewHolder.weatherText.setText("");
            } else {
                if (currentWeather.temp != null && currentWeather.temp.value != null) {
                    // Name and formatted temperature are joined by two spaces.
                    String temp = new StringBuilder(placeName).append("  ").append(WeatherUtils.formatTemperatureCurrent((double) currentWeather.temp.value)).toString();

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(temp);
                    // AbsoluteSizeSpan sizes are in pixels: the name gets 16 and the text from the
                    // second space to the end gets 20. For the name "Oslo" (length 4), indices 0–3
                    // are 16 px, index 4 (the first space) keeps the view's size, and index 5
                    // onward is 20 px.
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16), 0, placeName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(20), placeName.length() + 1, temp.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Without a temperature value the place text shows only the place name.
                    placeViewHolder.placeText.setText(spannableStringBuilder);
                } else {
                    placeViewHolder.placeText.setText(placeName);
                }

                // Stays empty if weather_code or its value is null; the value is cast to String,
                // so a value of another type throws ClassCastException.
                String weatherCode = "";
                if (null != currentWeather.weather_code) {
                    if (null != currentWeather.weather_code.value) {
                        weatherCode = (String) currentWeather.weather_code.value;
                    }
                }
                // Unlike the null-weather branch, these calls pass the resolved code and the real
                // weather_icon, and the icon is set from the code instead of being cleared.
                placeViewHolder.backgroundView.setBackgroundResource(WeatherUtils.getWeatherBgByCode(weatherCode, currentWeather.weather_icon, WeatherUtils.isNightSafe(placeItem)));
                placeViewHolder.weatherBgView.setImageResource(WeatherUtils.getVestBgRes(weatherCode, WeatherUtils.isNightSafe(placeItem)));
                placeViewHolder.iconView.setImageResource(WeatherUtils.getSvgIconRes(weatherCode, WeatherUtils.isNightSafe(placeItem)));
                placeViewHolder.weatherText.setText(WeatherUtils.getWeatherDescription(placeViewHolder.getAdapter().context, weatherCode, currentWeather.weather_icon));
            }
        }
    }

    /**
     * Inner class, so each holder reaches its adapter's dataList, context and onItemClickListener
     * through getAdapter().
     */
    public final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public TextView placeText;
        public ImageView iconView;
        public View backgroundView;
        public TextView weatherText;
        public ImageView weatherBgView;

        public int position;

        final PlaceAdapter getAdapter() {
            return PlaceAdapter.this;
        }

        public PlaceViewHolder(@NonNull View itemView) {
            super(itemView);

            placeText = itemView.findViewById(R.id.tv_place);
            iconView = itemView.findViewById(R.id.iv_icon);
            backgroundView = itemView.findViewById(R.id.llBg);
            weatherText = itemView.findViewById(R.id.tv_weather);
            weatherBgView = itemView.findViewById(R.id.weatherBg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after rows exist still receives
                    // clicks; with none set, a tap does nothing.
                    BaseRecyclerAdapter.OnItemClickListener listener = PlaceViewHolder.this.getAdapter().onItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(itemView, position);
                    }
                }
            });
        }
    }
}
