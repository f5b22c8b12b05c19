package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Asks the fused location provider for updates for callback. The last request is kept as
 * pendingRequest, so that it can be made again once the location settings check has passed.
 */
public final class LocationRequester {
    public final FusedLocationProviderClient client;
    public final LocationCallback callback;
    public LocationRequest pendingRequest;

    public LocationRequester(Context context, LocationCallback callback) {
        this.client = LocationServices.getFusedLocationProviderClient(context);
        this.callback = callback;
    }

    @SuppressWarnings("MissingPermission")
    public void request(LocationRequest request) {
        this.pendingRequest = request;
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }
}
