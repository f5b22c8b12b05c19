/*
 * Click handler for the earthquake "more" entry. It logs an event, then hands an
 * EarthquakeMapAction to ActionDispatcher under "quake_open" with the activity's lifecycle and
 * fragment manager.
 */
package airpollution;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callback.ActionDispatcher;

import analytics.EventReporter;

import com.syvitia.android.weather.ui.weatherview.WeatherMapView;

public final class EarthquakeMoreClickListener implements View.OnClickListener {

    public final WeatherMapView view;

    public EarthquakeMoreClickListener(WeatherMapView view) { this.view = view; }

    @Override
    public final void onClick(View v) {
        EventReporter.INSTANCE.onEvent("home_earthquake_more");
        // The map view's context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        final AppCompatActivity activity = (AppCompatActivity) view.context;
        ActionDispatcher.INSTANCE.dispatch(activity, activity.getLifecycle(), activity.getSupportFragmentManager(), "quake_open", new EarthquakeMapAction(view));
    }
}
