/* Stand-in for the geolocator plugin's LocationPermission (a Flutter plugin, not served). Declared from least to most access. */
package com.baseflow.geolocator.permission;

public enum LocationPermission {
    denied,
    deniedForever,
    whileInUse,
    always;

    public int toInt() {
        return ordinal();
    }
}
