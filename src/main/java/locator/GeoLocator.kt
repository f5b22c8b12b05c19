/*
 * Gets the device position from one of two sources. If Play services report success and
 * forceAndroid is false, it asks the fused provider once for a high-accuracy current location.
 * Otherwise it starts a LocationManagerClient and stops it at the first fix. Positions go to
 * onLocation and failures go to onError as geolocator ErrorCodes. The Android client is kept, so a
 * new request can stop the previous one.
 */
package locator

import android.app.Activity
import android.location.Location
import com.baseflow.geolocator.errors.ErrorCodes
import com.baseflow.geolocator.location.LocationManagerClient
import com.baseflow.geolocator.permission.PermissionManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * One position at a time from the device: Google's fused location when Play services are there
 * and Android's is not forced, otherwise Android's LocationManager.
 */
class GeoLocator {
    val permissionManager = PermissionManager()
    private var androidClient: LocationManagerClient? = null

    fun requestUpdates(
        activity: Activity,
        forceAndroid: Boolean,
        onLocation: (Location) -> Unit,
        onError: (ErrorCodes) -> Unit
    ) {
        if (!forceAndroid && playServicesAvailable(activity)) {
            try {
                LocationServices.getFusedLocationProviderClient(activity)
                    .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener { location ->
                        if (location != null) onLocation(location) else onError(ErrorCodes.errorWhileAcquiringPosition)
                    }
                    .addOnFailureListener { onError(ErrorCodes.errorWhileAcquiringPosition) }
            } catch (e: SecurityException) {
                // Without location permission the fused call throws, and that is reported as
                // permissionDenied.
                onError(ErrorCodes.permissionDenied)
            }
            return
        }
        // Stops an earlier Android request that is still waiting for its first fix before it is
        // replaced.
        androidClient?.stopPositionUpdates()
        val client = LocationManagerClient(activity)
        androidClient = client
        // The first position ends the request.
        client.startPositionUpdates({ location ->
            client.stopPositionUpdates()
            onLocation(location)
        }, { errorCodes -> onError(errorCodes) })
    }

    private fun playServicesAvailable(activity: Activity): Boolean = try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    } catch (e: NoClassDefFoundError) {
        false
    }
}
