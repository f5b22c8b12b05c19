/* Stand-in for the Google Maps SDK's CameraUpdateFactory (play-services-maps is not served). */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /** Width of the whole world, in pixels, at zoom 0. */
    private static final double WORLD_PX = 256.0;
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((current, w, h) -> cameraPosition);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, zoom));
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit the map's size less the
     * padding on each side (Web Mercator, 256 px tiles).
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
            }
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan <= 0) {
                lngSpan += 360.0;
            }
            double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            double fitW = Math.max(1, w - 2 * padding) / WORLD_PX / (lngSpan / 360.0);
            double fitH = ySpan > 0 ? Math.max(1, h - 2 * padding) / WORLD_PX / ySpan : Double.MAX_VALUE;
            float zoom = (float) Math.min(MAX_ZOOM, Math.max(0, Math.log(Math.min(fitW, fitH)) / Math.log(2)));
            return new CameraPosition(bounds.getCenter(), zoom);
        });
    }

    /** Latitude as a fraction of the world's height (0..1 runs south to north). */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 + Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
