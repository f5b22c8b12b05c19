/* Stand-in for the Google Maps SDK's BitmapDescriptor (play-services-maps is not served): a marker image, kept, never drawn. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** A copy of the bitmap given, or null for a resource image. */
    final Bitmap bitmap;
    /** The drawable resource id, or 0 for a bitmap image. */
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
