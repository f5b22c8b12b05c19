package com.weather.liveview.api;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import com.weather.liveview.api.model.WeatherParams;
import com.weather.liveview.core.WeatherLiveViewImpl;

import weather.AdditionInfo;
import weather.DayCycle;
import weather.FoldMode;

/**
 * The live weather background view. The host passes the weather to show through
 * apiUpdateWeather and forwards its onPause, onResume and onDestroy.
 */
public class WeatherLiveView extends WeatherLiveViewImpl {
    public WeatherLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Daytime skies switch to their dark variants under the system's night mode.
        darkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // Frames can be requested from the start, as the GL thread runs until the host pauses it.
        renderScheduler.resume(this);
    }

    @Override
    public boolean isContinuousRendering() {
        return renderScheduler != null && renderScheduler.isContinuous();
    }

    /**
     * Shows the weather of params, cross-fading from what is shown over 500 ms; EMPTY hides the
     * animation. Screens at least 600 dp wide on their short side, such as an opened foldable,
     * get the wider FOLDABLE presets. Call on the main thread.
     */
    public void apiUpdateWeather(WeatherParams params) {
        int weatherType = params.getWeatherType().code;
        DayCycle dayCycle = new DayCycle();
        dayCycle.setSunriseTime(params.getSunriseMinutesInDay());
        dayCycle.setSunsetTime(params.getSunsetMinutesInDay());
        dayCycle.setCurrentTime(params.getCurMinutesInDay());
        FoldMode foldMode = getResources().getConfiguration().smallestScreenWidthDp >= 600 ? FoldMode.UNFOLD : FoldMode.FOLDED;
        AdditionInfo info = new AdditionInfo(params.getWindSpeed().level, dayCycle, 0, foldMode,
                params.getWindDirection().direction, 0, 0);
        doWeatherUpdateAnim(weatherType, info, weatherType);
    }
}
