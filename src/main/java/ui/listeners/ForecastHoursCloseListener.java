/*
 * Click handler that finishes the ForecastPageHoursActivityNew passed to its constructor,
 * whichever view was clicked.
 */
package ui.listeners;

import android.view.View;

import com.syvitia.android.weather.ui.main.ForecastPageHoursActivityNew;

public final class ForecastHoursCloseListener implements View.OnClickListener {

    public final ForecastPageHoursActivityNew activity;


    public ForecastHoursCloseListener(ForecastPageHoursActivityNew forecastPageDailyActivity) {
        this.activity = forecastPageDailyActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
