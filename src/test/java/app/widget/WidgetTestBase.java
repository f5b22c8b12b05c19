package app.widget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.component.AppComponent;
import app.util.GsonHolder;
import backend.BackendServer;

/**
 * Widgets on Robolectric's AppWidgetManager: a current place whose weather came from the backend
 * stand-in, and helpers to bind a widget and read what it shows.
 */
public abstract class WidgetTestBase {
    static BackendServer backend;

    protected Context context;
    protected AppWidgetManager manager;
    protected ShadowAppWidgetManager widgets;
    protected PlaceItem place;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUpPlace() throws Exception {
        context = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(context);
        widgets = shadowOf(manager);
        // Each update replaces the whole view, as a launcher does when the layout changes.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        place = new PlaceItem();
        place.id = 1;
        place.city = "Lisbon";
        place.geoPoint = new PointF(38.72f, -9.14f);
        AppComponent.getInstance().getPlaceModule().setCurrItem(place);
        saveWeatherFromBackend();
    }

    /** Fetches the place's weather from the backend and caches it as the app does. */
    protected ForecastRs saveWeatherFromBackend() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.getBaseUrl() + "v1/weather/data").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"lat\":" + place.geoPoint.x + ",\"lon\":" + place.geoPoint.y + "}").getBytes(StandardCharsets.UTF_8));
        }
        String json;
        try (InputStream in = http.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ForecastRs forecast = GsonHolder.GSON.fromJson(
                GsonHolder.GSON.fromJson(json, com.google.gson.JsonObject.class).get("data"), ForecastRs.class);
        AppComponent.getInstance().getWeatherModule().saveCurrWeather(place.id, place.geoPoint.x, place.geoPoint.y, forecast.currently);
        AppComponent.getInstance().getWeatherModule().saveForecast(place.id, place.geoPoint.x, place.geoPoint.y, forecast);
        return forecast;
    }

    /** Adds one widget of the provider and waits for its render. */
    protected int addWidget(Class<? extends AppWidgetProvider> provider, int initialLayout) throws Exception {
        int id = widgets.createWidget(provider, initialLayout);
        awaitRender();
        return id;
    }

    /**
     * Sends the first update of a widget the launcher pinned, as the system does once it binds it,
     * and waits for its views (or gives up after 20 renders' time).
     */
    protected void firstUpdate(Class<? extends AppWidgetProvider> provider, int id) throws Exception {
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(context, provider)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        for (int i = 0; i < 20 && widgets.getViewFor(id) == null; i++) awaitRender();
    }

    /** Lets the render, loaded on an IO thread and built on the main one, finish. */
    protected void awaitRender() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected String text(int widgetId, int viewId) {
        View root = widgets.getViewFor(widgetId);
        TextView view = root.findViewById(viewId);
        return view.getText().toString();
    }

    /** The layout the widget now shows, by the id of its resource. */
    protected int layoutOf(int widgetId) {
        return widgets.getViewFor(widgetId).getSourceLayoutResId();
    }

    /** The weather the app has cached for the place. */
    protected ForecastRs cachedWeather() {
        ForecastRs forecast = AppComponent.getInstance().getWeatherModule().getForecast(place);
        forecast.currently = AppComponent.getInstance().getWeatherModule().getCurrWeatherLocal(place);
        return forecast;
    }

    /** Caches a new current temperature for the place, as a later fetch would. */
    protected void cacheTemperature(double temp) {
        ForecastRs forecast = cachedWeather();
        forecast.currently.temp.value = temp;
        AppComponent.getInstance().getWeatherModule().saveCurrWeather(place.id, place.geoPoint.x, place.geoPoint.y, forecast.currently);
    }
}
