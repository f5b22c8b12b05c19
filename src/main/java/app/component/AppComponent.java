package app.component;

import android.app.Application;
import android.content.Context;

import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.weather.AdModule;
import com.syvitia.weather.core.module.weather.PlaceModule;
import com.syvitia.weather.core.module.weather.WeatherModule;

import androidx.lifecycle.MutableLiveData;

import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;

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
    /** The same application context under the names other callers read it by; MyApplication sets all three. */
    public static Context context;
    public static Context d;
    private static volatile AppComponent instance;

    public Application app;
    private final Map<Class<?>, Payload> payloads = new HashMap<>();
    private final MutableLiveData<CurrWeatherRs> weatherLiveData = new MutableLiveData<>();
    private final MutableLiveData<PlaceItem> placeLiveData = new MutableLiveData<>();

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

    public <T extends Payload> T getModule(Class<T> type) {
        return get(type);
    }

    /** The current place's weather as the screens show it. */
    public MutableLiveData<CurrWeatherRs> weatherLiveData() {
        return weatherLiveData;
    }

    /** The place the screens show. */
    public MutableLiveData<PlaceItem> placeLiveData() {
        return placeLiveData;
    }

    // The places, under the names callers use.
    public PlaceModule getPlaceManager() {
        return getPlaceModule();
    }

    public PlaceModule placeManager() {
        return getPlaceModule();
    }

    public PlaceModule getPlaceStore() {
        return getPlaceModule();
    }

    public PlaceModule getHomeModule() {
        return getPlaceModule();
    }

    public PlaceModule appRepository() {
        return getPlaceModule();
    }

    public PlaceModule cityRepository() {
        return getPlaceModule();
    }

    public PlaceModule getPlaceRepository() {
        return getPlaceModule();
    }

    public PlaceModule getLocationModule() {
        return getPlaceModule();
    }

    // The weather, under the names callers use.
    public WeatherModule getWeatherRepository() {
        return getWeatherModule();
    }

    public WeatherModule weatherRepository() {
        return getWeatherModule();
    }

    public WeatherModule weatherManager() {
        return getWeatherModule();
    }

    public WeatherModule getWeatherManager() {
        return getWeatherModule();
    }

    // The network, under the names callers use.
    public HttpRequestModule getNetModule() {
        return getHttpModule();
    }

    public HttpRequestModule getNetwork() {
        return getHttpModule();
    }

    public HttpRequestModule getModuleManager() {
        return getHttpModule();
    }

    public AdModule payRepository() {
        return getPayModule();
    }

    /** The user's account: token, wealth record and user id. */
    public AccountManager tokenProvider() {
        return getAccountModule();
    }

    public AccountManager getUserProvider() {
        return getAccountModule();
    }

    public AccountManager accountRepository() {
        return getAccountModule();
    }
}
