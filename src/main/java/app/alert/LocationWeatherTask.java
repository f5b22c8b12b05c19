/*
 * Weather callback for the half-hourly refresh started by performCheck. The current, hourly and
 * daily results are ignored, and only onFinish acts, chaining an alert request for the same place
 * into AlertResultHandler.
 */
package app.alert;

import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;

import java.util.List;

import weatherapi.AlertReadUtils;

public final class LocationWeatherTask implements AlertReadUtils.WeatherCallback {
    public final int placeId;
    public final float latitude;
    public final float longitude;
    public LocationWeatherTask(int placeId, float latitude, float longitude) {
        this.placeId = placeId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
    @Override
    public void onCurrent(CurrWeatherRs data) {

    }

    @Override
    public void onHourly(List data) {

    }

    @Override
    public void onDaily(List data) {

    }

    @Override
    public void onFinish() {
        // Passes itself so the handler can reuse the place id and coordinates.
        AlertReadUtils.getInstance().requestAlerts(placeId, latitude, longitude, new AlertResultHandler(this));
    }
}
