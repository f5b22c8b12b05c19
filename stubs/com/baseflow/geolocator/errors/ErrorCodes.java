/* Stand-in for the geolocator plugin's ErrorCodes (a Flutter plugin, not served). */
package com.baseflow.geolocator.errors;

public enum ErrorCodes {
    errorWhileAcquiringPosition,
    locationServicesDisabled,
    permissionDefinitionsNotFound,
    permissionDenied
}
