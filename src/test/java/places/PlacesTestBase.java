package places;

import static org.junit.Assert.assertTrue;

import android.view.View;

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

    /** Taps a view as a user can: it shows on the screen with a size. */
    protected static void tap(View view) {
        assertTrue(view + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    protected static PlaceModule places() {
        return AppComponent.getInstance().getPlaceModule();
    }
}
