/*
 * Continuation that runs one WeatherAlertManager.performCheck pass once the preceding background
 * task finishes, ignoring that task's result.
 */
package app.alert;

import app.async.BackgroundTask;
import app.async.TaskContinuation;

public final class ForecastCheckTask implements TaskContinuation<Void, Object> {
    public final WeatherAlertManager weatherAlertManager;
    public ForecastCheckTask(WeatherAlertManager weatherAlertManager) {
        this.weatherAlertManager = weatherAlertManager;
    }

    @Override
    public final void then(BackgroundTask<Void> task) throws Exception {
        weatherAlertManager.performCheck();
    }
}
