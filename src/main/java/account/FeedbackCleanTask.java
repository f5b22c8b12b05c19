/*
 * Handles a feedback request result by notifying the runner's listeners, then removes the
 * temporary feedback files. Status 0 sends a SuccessAction; any other status sends a
 * FailureAction. Cleanup runs in both cases.
 */
package account;

import android.text.TextUtils;

import app.weather.util.WeatherAppUtils;

import app.callback.ResultCallback;

import app.device.DeviceUtils;

import app.weather.WeatherUtils;

import java.io.File;

import util.TextBuilder;

public final class FeedbackCleanTask extends ResultCallback<Object> {

    public final FeedbackTaskRunner runner;

    public FeedbackCleanTask(FeedbackTaskRunner runner) {
        super(null);
        this.runner = runner;
    }

    @Override
    public final void deliver(int status, String msg, Object data) {
        if (status == 0) {
            runner.notifyListeners(new SuccessAction());
        } else {
            runner.notifyListeners(new FailureAction());
        }
        // Fills the base directory lazily from the device's external data directory when it is
        // blank, so the path below is not built on an empty base.
        if (WeatherAppUtils.isBlankOrNull(WeatherAppUtils.baseDir)) {
            WeatherAppUtils.baseDir = DeviceUtils.getExternalDataDir(WeatherAppUtils.appContext);
        }
        // For example, base "/data/x" gives "/data/x/Weather/feedbacktemp".
        String logDir = TextBuilder.concat(TextBuilder.concat(WeatherAppUtils.baseDir, "/Weather"), "/feedbacktemp");
        if (!TextUtils.isEmpty(logDir)) {
            WeatherUtils.ensureDir(new File(logDir));
        }
        if (!TextUtils.isEmpty(logDir)) {
            WeatherUtils.deleteFileOrDir(new File(logDir));
        }
        logDir = WeatherAppUtils.getWeatherDir();
        // The zip is removed separately from the weather directory, since it sits beside the temp
        // folder rather than inside it.
        WeatherUtils.deleteFileOrDir(new File(logDir, "feedbacktemp.zip"));
    }
}
