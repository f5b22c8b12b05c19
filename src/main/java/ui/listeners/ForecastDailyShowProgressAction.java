/*
 * BannerLoadCallback that makes the daily forecast activity's bannerView visible when invoked; it
 * returns null, since the callback's Object result carries nothing here.
 */
package ui.listeners;

import android.view.View;

import com.syvitia.android.weather.ui.main.ForecastPageDailyActivity;

import banner.BannerLoadCallback;

public final class ForecastDailyShowProgressAction implements BannerLoadCallback {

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
