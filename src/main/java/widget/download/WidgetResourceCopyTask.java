/*
 * DownloadTask that keeps its file in appwidget/res under the FileUtils base directory, with empty
 * prepare and verify hooks.
 */
package widget.download;

import app.download.DownloadTask;

import app.weather.util.WeatherAppUtils;

import app.util2.FileUtils;

import app.component.AppComponent;

import java.io.File;
import java.util.Objects;

public final class WidgetResourceCopyTask extends DownloadTask {

    @Override
    public final String getDownloadDir() {
        // requireNonNull only checks that the config instance is present; the path itself comes
        // from the static AppComponent.appContext and ends with a separator.
        Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
        return FileUtils.getBaseDir(AppComponent.appContext) + "/appwidget/res" + File.separator;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void verify() {
    }

}
