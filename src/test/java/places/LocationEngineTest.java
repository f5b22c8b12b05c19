/*
 * Asks LocationHelper to locate from a bare activity with no location permission granted and
 * checks that the error code reaches the listener.
 */
package places;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.syvitia.weather.core.module.location.LocationModule;
import com.syvitia.weather.core.module.system.model.LocationInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.component.AppComponent;
import location.LocationHelper;

public class LocationEngineTest extends PlacesTestBase {
    @Test
    public void withoutThePermissionLocatingFailsWithItsCode() {
        // One slot the anonymous listener can write: a LocationInfo on success or the boxed error
        // code, so the assert compares it with the boxed constant.
        Object[] outcome = new Object[1];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppComponent.getInstance().get(LocationHelper.class).startLocate(activity, new LocationModule.OnLocationListener() {
            @Override
            public void onSuccess(LocationInfo locationInfo) {
                outcome[0] = locationInfo;
            }

            @Override
            public void onError(int code, String msg) {
                outcome[0] = code;
            }
        });
        idleUntil(() -> outcome[0] != null);
        assertEquals(LocationModule.CODE_ERROR_PERMISSION_NOT_GRANTED, outcome[0]);
    }
}
