package app.alert;

import j.c_2;
import j.i_2;

public final class ForecastCheckTask implements c_2<Void, Object> {
    public final WeatherAlertManager weatherAlertManager;
    public ForecastCheckTask(WeatherAlertManager weatherAlertManager) {
        this.weatherAlertManager = weatherAlertManager;
    }

    @Override
    public final void a(i_2 task) throws Exception {
        // Runs the full check on the shared manager; the task argument is ignored.
        weatherAlertManager.performCheck();
    }
}
