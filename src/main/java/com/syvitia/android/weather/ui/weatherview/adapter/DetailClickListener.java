/*
 * Handles taps on rows of the daily details list. Any click opens the daily forecast page, using
 * the Context of the held row's temperature view, and the clicked view itself is ignored.
 */
package com.syvitia.android.weather.ui.weatherview.adapter;

import android.view.View;

import com.syvitia.android.weather.ui.main.ForecastPageDailyActivity;

public final class DetailClickListener implements View.OnClickListener {

    public final WeatherNextDailyDetailsAdapter.DetailViewHolder detailHolder;

    public DetailClickListener(WeatherNextDailyDetailsAdapter.DetailViewHolder detailHolder) {
        this.detailHolder = detailHolder;
    }

    @Override
    public void onClick(View v) {
        ForecastPageDailyActivity.start(detailHolder.tempView.getContext());
    }
}
