/*
 * A BaseWeatherView tile that inflates view_main_weather_rain and reports type 8 to its base.
 * initViews binds the views, hides the UV badge and makes a tap call navigate. showInfo stores a
 * WeatherHomeInfo and redraws through updateWeather, while setNum edits only the value.
 * showUvLevel chooses the badge's text and background from a UV index.
 */
package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.weather.core.module.weather.model.resp.ClimacellBaseItemInfo;
import com.syvitia.weather.core.module.weather.model.resp.WeatherHomeInfo;
import com.weather.forecast.channel.local.R;

/**
 * One info tile of the home page (rain chance, humidity, UV, visibility, dew point, pressure):
 * icon, title, value and unit, and for UV a level badge. A tap opens the rain screen.
 */
public class WeatherRainMainView extends BaseWeatherView {
    private ImageView iconView;
    private TextView numText;
    private TextView statusText;
    private TextView titleText;
    private TextView unitText;
    private WeatherHomeInfo info;

    public WeatherRainMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherRainMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.view_main_weather_rain;
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public void initViews() {
        iconView = findViewById(R.id.iv_tip);
        numText = findViewById(R.id.tv_num);
        statusText = findViewById(R.id.tv_statu);
        titleText = findViewById(R.id.tv_tile);
        unitText = findViewById(R.id.tv_unit);
        // The badge stays hidden until showUvLevel is given a numeric index.
        statusText.setVisibility(View.GONE);
        setOnClickListener(v -> navigate());
    }

    public void showInfo(WeatherHomeInfo info) {
        this.info = info;
        updateWeather();
    }

    /** Sets the value alone, keeping the tile's other texts. */
    public void setNum(String num) {
        if (info == null) {
            // Without an info yet, an empty one is created so that a later updateWeather keeps
            // this value; its other fields keep their defaults.
            info = new WeatherHomeInfo();
        }
        info.num = num;
        numText.setText(num);
    }

    public String getNum() {
        return info == null ? null : info.num;
    }

    /** Shows the UV level badge for the index: low, moderate, high, very high or extreme. */
    public void showUvLevel(ClimacellBaseItemInfo uvIndex) {
        // A missing or non-numeric index hides the badge instead of showing a stale level.
        if (uvIndex == null || !(uvIndex.value instanceof Number)) {
            statusText.setVisibility(View.GONE);
            return;
        }
        double uv = ((Number) uvIndex.value).doubleValue();
        int text;
        int background;
        // Each bound is exclusive: 2.9 is low, 3 moderate, 6 high, 8 very high, and 11 or more
        // extreme.
        if (uv < 3) {
            text = R.string.main_txt_uv_low;
            background = R.drawable.shape_uv_bg;
        } else if (uv < 6) {
            text = R.string.main_txt_uv_moderate;
            background = R.drawable.shape_uv_middle_bg;
        } else if (uv < 8) {
            text = R.string.main_txt_uv_high;
            background = R.drawable.shape_uv_high_bg;
        } else if (uv < 11) {
            text = R.string.main_txt_uv_very_high;
            background = R.drawable.shape_uv_very_high_bg;
        } else {
            text = R.string.main_txt_uv_extreme;
            background = R.drawable.shape_uv_serious_bg;
        }
        statusText.setText(text);
        statusText.setBackgroundResource(background);
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateWeather() {
        // Before any info arrives, the tile keeps the texts from its layout.
        if (info == null) {
            return;
        }
        // A resource id of 0 leaves the current icon in place.
        if (info.resI != 0) {
            iconView.setImageResource(info.resI);
        }
        // A missing value shows "--" rather than an empty field.
        numText.setText(info.num == null ? "--" : info.num);
        titleText.setText(info.tile);
        unitText.setText(info.unit);
    }
}
