/* Stand-in for the geolocator plugin's PermissionUndefinedException (a Flutter plugin, not served). */
package com.baseflow.geolocator.errors;

/** The manifest declares neither location permission. */
public class PermissionUndefinedException extends Exception {
    public PermissionUndefinedException() {
        super("No location permissions are defined in the manifest.");
    }
}
