package app.component;

import android.app.Application;
import android.content.Context;

import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.weather.AdModule;
import com.syvitia.weather.core.module.weather.PlaceModule;
import com.syvitia.weather.core.module.weather.WeatherModule;

import java.util.HashMap;
import java.util.Map;

import account.AccountManager;
import app.config2.AppConfig;
import app.config2.RedCountStore;
import host.ModuleHost;
import module.Payload;

/**
 * The app's service locator. It hands out the core's modules (places, weather, HTTP, purchases) and
 * the app's Payload parts, each created once and attached to this component on first use.
 * MyApplication sets app and appContext before anything asks for it.
 */
public final class AppComponent implements ModuleHost {
    public static Context appContext;
    private static volatile AppComponent instance;

    public Application app;
    private final Map<Class<?>, Payload> payloads = new HashMap<>();

    public static AppComponent getInstance() {
        if (instance == null) {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    instance = new AppComponent();
                }
            }
        }
        return instance;
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    /** The part of the given type, created and attached on first use. */
    public synchronized <T extends Payload> T get(Class<T> type) {
        Payload payload = payloads.get(type);
        if (payload == null) {
            try {
                payload = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            payload.attach(this);
            payloads.put(type, payload);
        }
        return type.cast(payload);
    }

    public PlaceModule getPlaceModule() {
        return WeatherCore.getInstance().getPlaceModule();
    }

    public WeatherModule getWeatherModule() {
        return WeatherCore.getInstance().getWeatherModule();
    }

    public HttpRequestModule getHttpModule() {
        return WeatherCore.getInstance().getHttpRequestModule();
    }

    public AdModule getPayModule() {
        return WeatherCore.getInstance().getAdModule();
    }

    public AccountManager getAccountModule() {
        return get(AccountManager.class);
    }

    public RedCountStore getRedCountStore() {
        return get(RedCountStore.class);
    }

    public AppConfig getAppConfig() {
        return AppConfig.getInstance();
    }
}
