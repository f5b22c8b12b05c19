/*
 * BannerLoadCallback that makes the hourly forecast activity's bannerView visible when invoked; it
 * returns null, since the callback's Object result carries nothing here.
 */
package ui.listeners;

import android.view.View;

import com.syvitia.android.weather.ui.main.ForecastPageHoursActivityNew;

import banner.BannerLoadCallback;

public final class ForecastHoursShowProgressAction implements BannerLoadCallback {

    public final ForecastPageHoursActivityNew activity;


    public ForecastHoursShowProgressAction(ForecastPageHoursActivityNew forecastPageDailyActivity) {
        this.activity = forecastPageDailyActivity;
    }

    @Override
    public final Object invoke() {
        activity.bannerView.setVisibility(View.VISIBLE);
        return null;
    }
}
