package com.syvitia.android.weather.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weather.forecast.channel.local.R;

import app.ui.widgets.WeatherBgFadeListener;
import app.ui.widgets.WeatherBgLayoutListener;
import app.weather.WeatherUtils;

/**
 * The weather backdrop of the full-screen pages: the background of the weather code, which slides
 * up into place, and the weather picture, which slides up and then fades out.
 */
public class CommonWeatherBg extends RelativeLayout {
    private static final long SLIDE_MS = 800;
    private static final long FADE_MS = 1000;

    public final ImageView bgView;
    public final View fadeView;
    /** Runs the steps that wait until the slides are over. */
    public final View delayView;
    /** The background's placement, replaced on every frame of its slide. */
    public RelativeLayout.LayoutParams layoutParams;

    public CommonWeatherBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_common_weather_bg, this);
        bgView = findViewById(R.id.bg);
        fadeView = findViewById(R.id.weatherImg2);
        delayView = findViewById(R.id.ll_content);
    }

    /** Shows the background of the weather code and plays the slides. */
    public void setWeatherCode(Object code) {
        String weatherCode = code == null ? null : code.toString();
        bgView.setImageResource(WeatherUtils.getWeatherBgRes(weatherCode, WeatherUtils.isNightNow()));
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;

        ValueAnimator slide = ValueAnimator.ofInt(0, height);
        slide.setDuration(SLIDE_MS);
        slide.addUpdateListener(new WeatherBgLayoutListener(this));
        slide.start();

        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(FADE_MS);
        fade.setFillAfter(true);
        ValueAnimator rise = ValueAnimator.ofInt(0, height);
        rise.setDuration(SLIDE_MS);
        rise.addUpdateListener(new WeatherBgFadeListener(this, fade));
        rise.start();
    }
}
