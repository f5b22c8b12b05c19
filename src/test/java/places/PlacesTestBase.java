package places;

import com.syvitia.weather.core.CoreTestBase;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.weather.PlaceModule;

import org.junit.After;

import java.lang.reflect.Field;

import app.component.AppComponent;

/** The places tests run the app against the core tests' backend stand-in. */
public abstract class PlacesTestBase extends CoreTestBase {
    /** The next test's app starts its own weather core, as a new process would. */
    @After
    public void dropCore() throws ReflectiveOperationException {
        Field instance = WeatherCore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static PlaceModule places() {
        return AppComponent.getInstance().getPlaceModule();
    }
}
