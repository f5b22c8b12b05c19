package permission;

import com.baseflow.geolocator.permission.LocationPermission;

/**
 * Gets the answer to a location permission request.
 */
public interface PermissionListener {
    void onResult(LocationPermission permission);
}
