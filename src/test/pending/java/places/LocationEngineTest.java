package places;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.syvitia.weather.core.module.location.LocationModule;
import com.syvitia.weather.core.module.system.model.LocationInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLocationManager;

import app.component.AppComponent;
import location.LocationHelper;

public class LocationEngineTest extends PlacesTestBase {
    private final Object[] outcome = new Object[1];

    private void locate() {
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
        waitFor(() -> outcome[0] != null);
    }

    @Test
    public void withoutPlayServicesTheDeviceIsLocatedThroughAndroidsLocationManager() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setLocationEnabled(true);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        locate();
        LocationInfo info = (LocationInfo) outcome[0];
        assertEquals(48.8566, info.fLatitude, 1e-6);
        assertEquals(2.3522, info.fLongitude, 1e-6);
    }

    @Test
    public void withoutThePermissionLocatingFailsWithItsCode() {
        locate();
        assertEquals(LocationModule.CODE_ERROR_PERMISSION_NOT_GRANTED, outcome[0]);
    }
}
