package com.google.android.play.core.appupdate;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;

import java.util.Collection;

import app.animation.text.DefaultTypefaceProvider;

/**
 * Helpers shared across the app (names kept from the shrunk build).
 */
public final class d_2 {
    private d_2() {
    }

    /** True for a null or empty collection. */
    public static boolean l(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // Maps and settings: storm distances, the in-app update and the permission guides.

    /** Great-circle distance in km between two points given in degrees. */
    public static double p0(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Orders two numbers (negative, zero or positive, as Double.compare). */
    public static int z(double a, double b) {
        return Double.compare(a, b);
    }

    /** The in-app update component, made once (InAppUpdateHelper). */
    public static r_2 c;

    /** The app's name as the launcher shows it. */
    public static String O(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Sets up a guide animation: its "[appname]" text layer shows the app's name, "[Managemanually]"
     * reads "Manage Manually", and fonts fall back to the default typeface.
     */
    public static void d1(Context context, LottieAnimationView view) {
        TextDelegate texts = new TextDelegate(view);
        texts.setText("[appname]", O(context));
        texts.setText("[Managemanually]", "Manage Manually");
        view.setTextDelegate(texts);
        view.setFontAssetDelegate(new DefaultTypefaceProvider());
    }
}
