package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baseflow.geolocator.errors.PermissionUndefinedException;
import com.baseflow.geolocator.permission.LocationPermission;
import com.baseflow.geolocator.permission.PermissionManager;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.location.LocationModule;

import module.Payload;
import permission.PermissionListener;

/**
 * The screens' way to the device location: the location permission (asked, answered through the
 * activity's result callbacks) and one locate run through LocationModule.
 */
public final class LocationHelper extends Payload {
    public static final int REQUEST_CODE = 0x1D0C;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private LocationModule locationModule;
    private PermissionListener pendingListener;

    public boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for location; the activity hands the answer to handlePermissionResult. */
    public void requestPermission(Activity activity, PermissionListener listener) {
        pendingListener = listener;
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = false;
        for (int result : grantResults) {
            granted |= result == PackageManager.PERMISSION_GRANTED;
        }
        answer(granted ? LocationPermission.whileInUse : LocationPermission.denied);
    }

    /** Back from a screen opened for the permission: the listener gets what is held now. */
    public void handleActivityResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_CODE || pendingListener == null || context == null) {
            return;
        }
        LocationPermission permission;
        try {
            permission = new PermissionManager().checkPermissionStatus(context);
        } catch (PermissionUndefinedException e) {
            permission = LocationPermission.denied;
        }
        answer(permission);
    }

    private void answer(LocationPermission permission) {
        PermissionListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onResult(permission);
        }
    }

    /** Locates the device once; the listener gets the place or an error code on the main thread. */
    public void startLocate(Context context, LocationModule.OnLocationListener listener) {
        if (locationModule == null) {
            locationModule = new LocationModule();
            locationModule.onCreate(WeatherCore.getInstance());
        }
        locationModule.startPositionUpdates((Activity) context, listener);
    }
}
