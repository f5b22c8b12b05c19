/*
 * Fetches weather for a saved place from the running backend, then stops the backend and checks
 * that a live request fails while the locally stored copies still answer.
 * AlertReadUtils.requestWeather hands back current, hourly and daily parts through its callback
 * and signals the end with onFinish, which is what the test waits on. The WeatherModule getters
 * then read what that request left behind. The backend is restarted on the same port in finally,
 * because every test in the run shares it and its address is read once.
 */
package com.syvitia.weather.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.PointF;

import com.syvitia.weather.core.httprequest.model.HttpSubscriber;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.PlaceModule;
import com.syvitia.weather.core.module.weather.WeatherModule;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.syvitia.weather.core.module.weather.model.resp.WeatherDataRs;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import weatherapi.AlertReadUtils;

public class WeatherFetchCacheTest extends CoreTestBase {

    @Test
    public void savedPlaceWeatherIsFetchedCachedAndReadBackWhenTheBackendIsDown() throws Exception {
        PlaceModule places = WeatherCore.getInstance().getPlaceModule();
        WeatherModule weather = WeatherCore.getInstance().getWeatherModule();
        PlaceItem place = new PlaceItem();
        place.id = 1850147;
        place.city = "Tokyo";
        place.geoPoint = new PointF(35.68f, 139.69f);
        places.setCurrItem(place);
        // Read back from the module so the id and coordinates used below are the ones it stored.
        PlaceItem saved = places.getCurrItem();
        // geoPoint holds latitude in x and longitude in y.
        float lat = saved.geoPoint.x;
        float lon = saved.geoPoint.y;

        // The background refresh's request: current, hourly and daily weather, saved as they come.
        AtomicReference<CurrWeatherRs> fetched = new AtomicReference<>();
        AtomicBoolean finished = new AtomicBoolean();
        AlertReadUtils.getInstance().requestWeather(saved.id, lat, lon, new AlertReadUtils.WeatherCallback() {
            public void onCurrent(CurrWeatherRs data) { fetched.set(data); }
            public void onHourly(List data) { }
            public void onDaily(List data) { }
            public void onFinish() { finished.set(true); }
        });
        idleUntil(finished::get);
        CurrWeatherRs current = fetched.get();
        assertNotNull(current.temp.value);
        assertNotNull(current.weather_icon);

        // Kept so that the restarted backend answers at the same address.
        int port = backend.getPort();
        backend.stop();
        try {
            Answer<WeatherDataRs> offline = new Answer<>();
            weather.getWeatherDataRealtime(saved.id, lat, lon, offline);
            // With the server down, the failure comes back through the callback as NETWORK_ERROR
            // with null data, not as an exception.
            assertEquals(HttpSubscriber.NETWORK_ERROR, offline.code());
            assertNull(offline.data());

            CurrWeatherRs cached = weather.getCurrWeatherLocal(saved);
            // Compared as strings so that the check holds whatever numeric type temp.value has.
            assertEquals(String.valueOf(current.temp.value), String.valueOf(cached.temp.value));
            assertEquals(current.weather_icon, cached.weather_icon);
            // Hourly and daily lists must both be non-empty with no network, so they come from
            // what the earlier fetch saved.
            ForecastRs forecast = weather.getForecast(saved);
            assertFalse(forecast.hourly.list.isEmpty());
            assertFalse(forecast.daily.list.isEmpty());
            // Today's day is kept for tomorrow's "than yesterday" reminder line.
            assertEquals(forecast.daily.list.get(0).observation_time.value, weather.getYesterdayWeather(lat, lon).observation_time.value);
        } finally {
            restartBackend(port);
        }
    }
}
