/*
 * Renders each home-screen widget provider through Robolectric's AppWidgetManager, with
 * WidgetTestBase caching the Lisbon place's weather from the backend before each test. Most tests
 * bind a widget with addWidget, then compare its views' text or layout id with the cached weather
 * as WeatherUtils formats it. Others change the cache, the saved style or the launcher's pin
 * support, then fire a refresh click, broadcast, gallery click or download, and wait in
 * awaitRender rounds for the new render. The download tests also need mounted external storage,
 * set up through ShadowEnvironment and ShadowStatFs.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.syvitia.android.weather.desk_widget.provider.DailyDetailTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.DailyDetailWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.IosStyleWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.NormalTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.NormalWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.TimeDetailTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.TimeDetailWidgetProvider;
import com.syvitia.weather.core.PlayServicesAdId;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.weather.forecast.channel.local.R;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.desk_widget.AppWidgetManagerActivity;
import com.syvitia.android.weather.desk_widget.choose.activity.IosStyleWidgetChooseActivity;
import com.syvitia.android.weather.ui.main.AppWidgetGuideActivity;
import com.syvitia.android.weather.ui.main2.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.alert.LocationWeatherTask;
import app.download.DownloadManager;
import app.util2.FileUtils;
import app.weather.WeatherUtils;
import app.widget2.WeatherWidgetProvider;
import app.widget2.WeatherWidgetProviderLarge;
import appwidget.WidgetStyleManager;
import storage.StoragePaths;
import widget.download.WidgetResourceUnzipTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAdId.class)
public class WidgetProvidersTest extends WidgetTestBase {

    /**
     * Reads the cache afresh on each call, so after cacheTemperature it gives the new value. The
     * cast expects the cached value to be a Double, which is what cacheTemperature stores.
     */
    private String temperatureNow() {
        ForecastRs forecast = cachedWeather();
        return WeatherUtils.INSTANCE.formatTemperatureCurrent((Double) forecast.currently.temp.value);
    }

    @Test
    public void detailWidgetsShowTheCurrentPlaceWeather() throws Exception {
        int opaque = addWidget(WeatherWidgetProvider.class, R.layout.view_weather_detail_widget);
        // Both providers start from the same initial layout and set their own views on the first
        // update.
        int large = addWidget(WeatherWidgetProviderLarge.class, R.layout.view_weather_detail_widget);
        for (int id : new int[]{opaque, large}) {
            assertEquals("Lisbon", text(id, R.id.locName));
            assertEquals(temperatureNow(), text(id, R.id.temp));
        }
        // The transparent one leaves out the weather art.
        assertTrue(((ImageView) widgets.getViewFor(large).findViewById(R.id.weatherImg)).getDrawable() == null);
    }

    @Test
    public void timeDetailWidgetsShowTemperatureAndTheTransparentOneItsCondition() throws Exception {
        int opaque = addWidget(TimeDetailWidgetProvider.class, R.layout.view_weather_time_detail_widget);
        int tran = addWidget(TimeDetailTranWidgetProvider.class, R.layout.view_weather_time_detail_widget);
        assertEquals(temperatureNow(), text(opaque, R.id.temp));
        // The initial layout was replaced by the transparent variant. That shows only because
        // WidgetTestBase has every update recreate the views.
        assertEquals(R.layout.view_weather_time_detail_widget_tran, layoutOf(tran));
        assertEquals(temperatureNow(), text(tran, R.id.temp));
        assertTrue(text(tran, R.id.weatherStatus).length() > 0);
    }

    @Test
    public void dailyWidgetsShowTodayAndTheNextDays() throws Exception {
        int opaque = addWidget(DailyDetailWidgetProvider.class, R.layout.view_weather_daily_detail_widget);
        int tran = addWidget(DailyDetailTranWidgetProvider.class, R.layout.view_weather_daily_detail_widget);
        for (int id : new int[]{opaque, tran}) {
            assertEquals(temperatureNow(), text(id, R.id.temp));
            assertTrue(text(id, R.id.weatherStatus).length() > 0);
            // The third-day range is expected as two values joined by a slash.
            assertTrue(text(id, R.id.range3).contains("/"));
        }
    }

    @Test
    public void normalWidgetsShowTheCurrentPlaceWeather() throws Exception {
        int opaque = addWidget(NormalWidgetProvider.class, R.layout.view_weather_normal_widget);
        int tran = addWidget(NormalTranWidgetProvider.class, R.layout.view_weather_normal_widget);
        for (int id : new int[]{opaque, tran}) {
            assertEquals("Lisbon", text(id, R.id.locName));
            assertEquals(temperatureNow(), text(id, R.id.temp));
        }
    }

    @Test
    public void iosStyleWidgetShowsConditionAndSixHours() throws Exception {
        int id = addWidget(IosStyleWidgetProvider.class, R.layout.view_weather_ios_style_widget);
        assertEquals(temperatureNow(), text(id, R.id.temp));
        assertTrue(text(id, R.id.weatherStatus).length() > 0);
        assertTrue(text(id, R.id.weatherTempRange).startsWith("L:"));
        assertTrue(text(id, R.id.temp6).length() > 0);
    }

    @Test
    @Config(qualifiers = "w1100dp-h2000dp-xhdpi")
    public void bigScreensOnSamsungGetTheBigLayouts() throws Exception {
        // Build.MANUFACTURER is a final field, so the test sets it through reflection.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        int detail = addWidget(WeatherWidgetProvider.class, R.layout.view_weather_detail_widget);
        int tran = addWidget(TimeDetailTranWidgetProvider.class, R.layout.view_weather_time_detail_widget);
        assertEquals(R.layout.view_weather_detail_widget_big, layoutOf(detail));
        assertEquals(R.layout.view_weather_time_detail_widget_tran_big, layoutOf(tran));
    }

    @Test
    public void refreshButtonRendersNewWeather() throws Exception {
        int id = addWidget(NormalWidgetProvider.class, R.layout.view_weather_normal_widget);
        // The cache changes before the click, so the refresh has a new value to draw; the
        // assertion shows the widget reread the cache.
        cacheTemperature(-3.0);
        widgets.getViewFor(id).findViewById(R.id.fl_refresh).performClick();
        awaitRender();
        assertEquals(WeatherUtils.INSTANCE.formatTemperatureCurrent(-3.0), text(id, R.id.temp));
    }

    @Test
    public void tapOpensTheApp() throws Exception {
        int id = addWidget(DailyDetailWidgetProvider.class, R.layout.view_weather_daily_detail_widget);
        widgets.getViewFor(id).performClick();
        // The activity the widget's click starts is recorded on the application, so the
        // application's shadow is asked for it.
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void weatherUpdateRefreshesEveryWidget() throws Exception {
        int id = addWidget(DailyDetailWidgetProvider.class, R.layout.view_weather_daily_detail_widget);
        cacheTemperature(31.0);
        // The end of a background weather fetch: alerts, then air quality, then the widgets.
        new LocationWeatherTask(place.id, place.geoPoint.x, place.geoPoint.y).onFinish();
        // Waits up to 10 render rounds, about 1 s of real time each, until the widget shows the
        // cached temperature, because the widget update comes after the task's other steps.
        for (int i = 0; i < 10 && !temperatureNow().equals(text(id, R.id.temp)); i++) awaitRender();
        assertEquals(WeatherUtils.INSTANCE.formatTemperatureCurrent(31.0), text(id, R.id.temp));
    }

    @Test
    public void savedStyleShowsInTheNextRender() throws Exception {
        int id = addWidget(WeatherWidgetProvider.class, R.layout.view_weather_detail_widget);
        int before = widgets.getViewFor(id).<android.widget.TextView>findViewById(R.id.temp).getCurrentTextColor();
        // The saved list holds one style, id 7, whose t1 color is the one the assertion below
        // expects on the temperature text.
        app.config2.AppConfig.getInstance().putString2("key_widget_info_style_list",
                "[{\"id\":7,\"color\":{\"t1\":\"#ff112233\",\"t2\":\"#ff445566\",\"t3\":\"#ff778899\",\"t4\":\"#ffaabbcc\",\"c1\":\"\"}}]");
        app.config2.AppConfig.getInstance().prepareEditor();
        // Binding widget id to style 7 and then broadcasting an update makes the next render use
        // that style's colors.
        WidgetStyleManager.getInstance().saveWidgetStyle(id, 7);
        WidgetStyleManager.getInstance().sendUpdateBroadcasts();
        awaitRender();
        int after = widgets.getViewFor(id).<android.widget.TextView>findViewById(R.id.temp).getCurrentTextColor();
        assertNotEquals(before, after);
        // Comparing with the color before shows the change came from the style: the temperature
        // text now has t1, #ff112233.
        assertEquals(0xff112233, after);
    }

    @Test
    public void galleryPinsTheTappedWidgetAndTheLauncherAnswerShowsTheToast() throws Exception {
        widgets.setRequestPinAppWidgetSupported(true);
        RecyclerView list = Robolectric.buildActivity(AppWidgetManagerActivity.class).setup().get().findViewById(R.id.widgetList);
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder. A 4000 px height gives room to lay out position 4.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Position 4 of the gallery is expected to pin DailyDetailWidgetProvider, which the count
        // below checks.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.btnAdd).performClick();
        awaitRender();
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(context, DailyDetailWidgetProvider.class)).length);
        String expected = context.getString(R.string.desktop_txt_added, context.getString(R.string.igg_app_name_link) + "2");
        // The pin result comes back as the desktop_txt_added toast, formatted with the app's link
        // name and a suffix.
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryOpensTheGuideWhereTheLauncherCannotPin() {
        widgets.setRequestPinAppWidgetSupported(false);
        // Without pin support, selecting entry 1 must start AppWidgetGuideActivity instead of
        // pinning.
        Robolectric.buildActivity(AppWidgetManagerActivity.class).setup().get().onWidgetSelected(1);
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(AppWidgetGuideActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pack's images decode as on a device
    public void iosStyleChooserPinsOnceTheSkinIsDownloaded() throws Exception {
        widgets.setRequestPinAppWidgetSupported(true);
        // The skin download needs mounted external storage with space; 1000 blocks of each kind
        // are registered for that directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        // The first click downloads the skin pack from the backend and unzips it; then the widget can be added.
        View action = Robolectric.buildActivity(IosStyleWidgetChooseActivity.class).setup().get().findViewById(R.id.btn_widget_action);
        action.performClick();
        // The unzipped appwidget_loc_ios_ic.png under the base path shows the pack is in place.
        // The wait is up to 20 render rounds of about 1 s each.
        for (int i = 0; i < 20 && !new File(StoragePaths.INSTANCE.getBasePath(), "appwidget_loc_ios_ic.png").exists(); i++) awaitRender();
        // With the pack present, the same button now pins the widget instead of downloading.
        action.performClick();
        awaitRender();
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, IosStyleWidgetProvider.class));
        assertEquals(1, ids.length);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(context.getString(R.string.igg_app_name_link) + "6"));
        // The pinned widget, drawn with the pack's images on its first update, shows the place's weather.
        firstUpdate(IosStyleWidgetProvider.class, ids[0]);
        assertNotNull("the widget shows views", widgets.getViewFor(ids[0]));
        assertEquals("Lisbon", text(ids[0], R.id.locName));
        assertEquals(temperatureNow(), text(ids[0], R.id.temp));
        assertTrue(text(ids[0], R.id.weatherTempRange).startsWith("L:"));
    }

    @Test
    public void skinPacksDownloadAfterAllDownloadsWerePausedAndUnzipNamesInChinese() throws Throwable {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        // Deleting pack 1's unzipped folder forces a fresh download instead of finding the pack on
        // disk.
        WeatherUtils.deleteFileOrDir(new File(FileUtils.getBaseDir(context), "appwidget/res/1"));
        // Pausing stops a running download; a pack asked for afterwards still downloads and unzips.
        DownloadManager downloads = new DownloadManager(context);
        // This task, for pack 9, is paused before it can finish. The pack 1 task is added only
        // afterwards and must still run.
        downloads.addTask("missing.zip", backend.getBaseUrl() + "widget/res/9.zip", WidgetResourceUnzipTask.class);
        downloads.pauseAll();
        downloads.addTask("paused-1.zip", backend.getBaseUrl() + "widget/res/1.zip", WidgetResourceUnzipTask.class);
        // Waits up to 20 render rounds until WeatherUtils reports the iOS-style widget installed,
        // which pack 1's unzip is expected to bring about.
        for (int i = 0; i < 20 && !WeatherUtils.isWidgetInstalled(IosStyleWidgetProvider.class); i++) awaitRender();
        assertTrue(WeatherUtils.isWidgetInstalled(IosStyleWidgetProvider.class));

        // A pack zipped where names are written in GB2312 (with no UTF-8 flag) unzips under its names.
        WidgetResourceUnzipTask unzip = new WidgetResourceUnzipTask();
        // The zip is written straight to the task's target file, so verify works on it without any
        // download.
        unzip.targetFile = new File(context.getCacheDir(), "gb2312.zip");
        // With a non-UTF-8 charset, ZipOutputStream encodes entry names in GB2312 and leaves the
        // UTF-8 flag off. The reader must then choose the charset itself.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(unzip.targetFile), Charset.forName("GB2312"))) {
            // The name has a folder "2/" and two non-ASCII characters; the entry holds one byte.
            zip.putNextEntry(new ZipEntry("2/\u5929\u6c14.png"));
            zip.write(1);
            zip.closeEntry();
        }
        // verify unzips the target file into getDownloadDir. Finding the file there under the same
        // name shows the names were decoded as GB2312.
        unzip.verify();
        assertTrue(new File(unzip.getDownloadDir(), "2/\u5929\u6c14.png").exists());
    }
}
