/*
 * Click handler that finishes the ForecastPageDailyActivity passed to its constructor, whichever
 * view was clicked.
 */
package ui.listeners;

import android.view.View;

import com.syvitia.android.weather.ui.main.ForecastPageDailyActivity;

public final class ForecastDailyCloseListener implements View.OnClickListener {

    public final ForecastPageDailyActivity activity;


    public ForecastDailyCloseListener(ForecastPageDailyActivity forecastPageDailyActivity) {
        this.activity = forecastPageDailyActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
