/* Stand-in for the geolocator plugin's location client over Android's LocationManager (a Flutter plugin, not served). */
package com.baseflow.geolocator.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.baseflow.geolocator.errors.ErrorCallback;
import com.baseflow.geolocator.errors.ErrorCodes;
import com.baseflow.geolocator.errors.PermissionUndefinedException;
import com.baseflow.geolocator.permission.LocationPermission;
import com.baseflow.geolocator.permission.PermissionManager;

/**
 * Reports the last known position at once, when there is one, then each new position from the
 * best enabled provider, on the main thread, until stopPositionUpdates.
 */
public class LocationManagerClient {
    private final Context context;
    private final LocationManager locationManager;
    private LocationListener listener;

    public LocationManagerClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void startPositionUpdates(PositionChangedCallback positionCallback, ErrorCallback errorCallback) {
        try {
            LocationPermission permission = new PermissionManager().checkPermissionStatus(context);
            if (permission.compareTo(LocationPermission.whileInUse) < 0) {
                errorCallback.onError(ErrorCodes.permissionDenied);
                return;
            }
        } catch (PermissionUndefinedException e) {
            errorCallback.onError(ErrorCodes.permissionDefinitionsNotFound);
            return;
        }
        String provider = bestProvider();
        if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager) || provider == null) {
            errorCallback.onError(ErrorCodes.locationServicesDisabled);
            return;
        }
        stopPositionUpdates();
        LocationListener updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                positionCallback.onPositionChanged(location);
            }

            @Override
            public void onProviderDisabled(String disabled) {
                if (disabled.equals(provider)) {
                    stopPositionUpdates();
                    errorCallback.onError(ErrorCodes.locationServicesDisabled);
                }
            }

            @Override
            public void onProviderEnabled(String enabled) {
            }

            @Override
            public void onStatusChanged(String changed, int status, Bundle extras) {
            }
        };
        listener = updates;
        try {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                positionCallback.onPositionChanged(last);
            }
            // The callback may have stopped the updates already.
            if (listener == updates) {
                // Updates are requested with a zero interval and zero distance, so they come as
                // often as the provider gives them; the plugin's own client takes these from the
                // LocationOptions given to its constructor, which this stub has no way to set.
                locationManager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            listener = null;
            errorCallback.onError(ErrorCodes.permissionDenied);
        } catch (RuntimeException e) {
            listener = null;
            errorCallback.onError(ErrorCodes.errorWhileAcquiringPosition);
        }
    }

    public void stopPositionUpdates() {
        if (listener != null) {
            locationManager.removeUpdates(listener);
            listener = null;
        }
    }

    /** GPS when fine location is granted, else the network; either only when enabled. */
    private String bestProvider() {
        if (locationManager == null) {
            return null;
        }
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return null;
    }
}
