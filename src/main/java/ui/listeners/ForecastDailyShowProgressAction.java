package ui.listeners;

import android.view.View;

import com.syvitia.android.weather.ui.main.ForecastPageDailyActivity;

import eb.a_2;

public final class ForecastDailyShowProgressAction implements a_2 {

    public final ForecastPageDailyActivity activity;


    public ForecastDailyShowProgressAction(ForecastPageDailyActivity forecastPageDailyActivity) {
        this.activity = forecastPageDailyActivity;
    }

    @Override
    public final Object invoke() {
        activity.bannerView.setVisibility(View.VISIBLE);
        return null;
    }
}
