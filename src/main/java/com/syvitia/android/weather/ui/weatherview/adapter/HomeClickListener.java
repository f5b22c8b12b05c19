/*
 * Handles taps on rows of the home daily list. Any click opens the daily forecast page with the
 * Context of the held row's temperature view, whatever view was clicked.
 */
package com.syvitia.android.weather.ui.weatherview.adapter;

import android.view.View;

import com.syvitia.android.weather.ui.main.ForecastPageDailyActivity;

public final class HomeClickListener implements View.OnClickListener {

    public final WeatherNextDailyHomeAdapter.HomeViewHolder homeHolder;

    public HomeClickListener(WeatherNextDailyHomeAdapter.HomeViewHolder homeHolder) {
        this.homeHolder = homeHolder;
    }

    @Override
    public void onClick(View v) {
        ForecastPageDailyActivity.start(homeHolder.tempView.getContext());
    }
}
