/*
 * Turns images into Bitmap objects. decodeBitmapFile reads a file path through BitmapFactory.
 * drawableToBitmap returns the bitmap a BitmapDrawable already holds, or renders any other
 * drawable onto a new ARGB_8888 bitmap of the requested size.
 */
package com.syvitia.android.weather.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class BitmapUtils {

    /**
     * Returns null when BitmapFactory cannot decode the file.
     */
    public static Bitmap decodeBitmapFile(String file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = 1;
        return BitmapFactory.decodeFile(file);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // On this path width and height are ignored, and the bitmap comes back at the
            // drawable's own size.
            return bitmapDrawable.getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, because a drawable paints into its bounds; with 48 and
        // 48 it fills the whole 48x48 bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
