/* Stand-in for the geolocator plugin's PermissionManager (a Flutter plugin, not served): reads the app's location permissions. */
package com.baseflow.geolocator.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.baseflow.geolocator.errors.PermissionUndefinedException;

import java.util.Arrays;
import java.util.List;

public class PermissionManager {

    /** What the app holds; throws when the manifest declares neither location permission. */
    public LocationPermission checkPermissionStatus(Context context) throws PermissionUndefinedException {
        List<String> declared = declaredPermissions(context);
        boolean fineDeclared = declared.contains(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean coarseDeclared = declared.contains(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!fineDeclared && !coarseDeclared) {
            throw new PermissionUndefinedException();
        }
        boolean granted = (fineDeclared && isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION))
                || (coarseDeclared && isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION));
        if (!granted) {
            return LocationPermission.denied;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return LocationPermission.always;
        }
        String background = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        return declared.contains(background) && isGranted(context, background)
                ? LocationPermission.always : LocationPermission.whileInUse;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> declaredPermissions(Context context) throws PermissionUndefinedException {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null) {
                throw new PermissionUndefinedException();
            }
            return Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new PermissionUndefinedException();
        }
    }
}
