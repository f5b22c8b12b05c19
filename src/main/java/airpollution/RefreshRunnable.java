/*
 * Runnable that posts the news view's autoPlayRunnable to the main handler 5000 ms (5 s) later;
 * each run schedules it once more.
 */
package airpollution;

import com.syvitia.android.weather.ui.weatherview.WeatherNewView;

import app.widget.init.AppInitializer;

public final class RefreshRunnable implements Runnable {

    public final WeatherNewView view;

    public RefreshRunnable(WeatherNewView view) { this.view = view; }

    @Override
    public final void run() {
        AppInitializer.mainHandler.postDelayed(view.autoPlayRunnable, 5000L);
    }
}
