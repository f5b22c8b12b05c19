/*
 * Holds one shared core object that owns a fixed set of modules. The first getInstance() call
 * builds the core, starts each module in a fixed order and only then publishes it. Later calls
 * return that same object without locking. Modules reach the application context through the
 * IInterCore they are given, which reads the static application field.
 */
package com.syvitia.weather.core;

import android.app.Application;
import android.content.Context;

import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.weather.AdModule;
import com.syvitia.weather.core.module.weather.AirPollutionModule;
import com.syvitia.weather.core.module.weather.PlaceModule;
import com.syvitia.weather.core.module.weather.WeatherModule;

/**
 * The weather core: its modules, each created here and given this core in onCreate. MyApplication
 * sets application before the first getInstance().
 */
public final class WeatherCore implements IInterCore {
    public static Application application;
    /**
     * Volatile, so a thread that sees a non-null instance also sees a core whose modules have all
     * been started.
     */
    private static volatile WeatherCore instance;

    private final HttpRequestModule httpRequestModule = new HttpRequestModule();
    private final PlaceModule placeModule = new PlaceModule();
    private final WeatherModule weatherModule = new WeatherModule();
    private final AirPollutionModule airPollutionModule = new AirPollutionModule();
    private final AdModule adModule = new AdModule();

    private WeatherCore() {
    }

    public static WeatherCore getInstance() {
        if (instance == null) {
            synchronized (WeatherCore.class) {
                if (instance == null) {
                    // The core is built and its modules started in a local variable. instance is
                    // assigned only after every onCreate returns, so no caller gets a half-started
                    // core. During these calls the modules receive the core as an argument, not
                    // through instance.
                    WeatherCore core = new WeatherCore();
                    core.httpRequestModule.onCreate(core);
                    core.placeModule.onCreate(core);
                    core.weatherModule.onCreate(core);
                    core.airPollutionModule.onCreate(core);
                    core.adModule.onCreate(core);
                    instance = core;
                }
            }
        }
        return instance;
    }

    @Override
    public Context getAppContext() {
        // Returns whatever was stored in the static field, so it is null until the application
        // sets it.
        return application;
    }

    public HttpRequestModule getHttpRequestModule() {
        return httpRequestModule;
    }

    public PlaceModule getPlaceModule() {
        return placeModule;
    }

    public WeatherModule getWeatherModule() {
        return weatherModule;
    }

    public AirPollutionModule getAirPollutionModule() {
        return airPollutionModule;
    }

    public AdModule getAdModule() {
        return adModule;
    }
}
