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
        PlaceItem saved = places.getCurrItem();
        double lat = saved.geoPoint.x;
        double lon = saved.geoPoint.y;

        Answer<WeatherDataRs> now = new Answer<>();
        weather.getWeatherDataRealtime(saved.id, lat, lon, now);
        Answer<WeatherDataRs> hourly = new Answer<>();
        weather.getWeatherDataHourly(saved.id, lat, lon, hourly);
        Answer<WeatherDataRs> daily = new Answer<>();
        weather.getWeatherDataDaily(saved.id, lat, lon, daily);
        assertEquals(now.message(), 0, now.code());
        CurrWeatherRs current = now.data().realtime;
        assertNotNull(current.temp.value);
        assertNotNull(current.weather_code.value);
        assertFalse(hourly.data().hourly.list.isEmpty());
        assertFalse(daily.data().daily.list.isEmpty());

        weather.saveCurrWeather(saved.id, lat, lon, current);
        ForecastRs forecast = new ForecastRs();
        forecast.currently = current;
        forecast.hourly = hourly.data().hourly;
        forecast.daily = daily.data().daily;
        weather.saveForecast(saved.id, lat, lon, forecast);

        int port = backend.getPort();
        backend.stop();
        try {
            Answer<WeatherDataRs> offline = new Answer<>();
            weather.getWeatherDataRealtime(saved.id, lat, lon, offline);
            assertEquals(HttpSubscriber.NETWORK_ERROR, offline.code());
            assertNull(offline.data());

            CurrWeatherRs cached = weather.getCurrWeatherLocal(saved);
            assertEquals(String.valueOf(current.temp.value), String.valueOf(cached.temp.value));
            assertEquals(String.valueOf(current.weather_code.value), String.valueOf(cached.weather_code.value));
            ForecastRs cachedForecast = weather.getForecast(saved);
            assertEquals(forecast.hourly.list.size(), cachedForecast.hourly.list.size());
            assertEquals(forecast.daily.list.size(), cachedForecast.daily.list.size());
        } finally {
            restartBackend(port);
        }
    }
}
