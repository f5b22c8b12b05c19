package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;

/**
 * A weather card on the main page. It inflates getLayout() into itself and then calls
 * initViews(); the page sets the card's data and calls updateWeather(). A tap that should open the
 * card's detail screen calls navigate(), which hands getType() to the listener.
 */
public abstract class BaseWeatherView extends FrameLayout {
    public WeatherViewListener listener;
    public CurrWeatherRs currWeather;

    public BaseWeatherView(Context context) {
        this(context, null);
    }

    public BaseWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, getLayout(), this);
        initViews();
    }

    public abstract int getLayout();

    /**
     * The code of the screen this card leads to (WeatherViewListener.navigateByCode).
     */
    public abstract int getType();

    public abstract void initViews();

    public abstract void updateWeather();

    public void navigate() {
        if (listener != null) {
            listener.navigateByCode(getType());
        }
    }

    public interface WeatherViewListener {
        void navigateByCode(int code);
    }
}
