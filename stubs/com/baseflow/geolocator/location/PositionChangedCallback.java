/* Stand-in for the geolocator plugin's PositionChangedCallback (a Flutter plugin, not served). */
package com.baseflow.geolocator.location;

import android.location.Location;

public interface PositionChangedCallback {
    void onPositionChanged(Location location);
}
