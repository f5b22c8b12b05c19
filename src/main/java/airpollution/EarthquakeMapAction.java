/*
 * Deferred action that opens the earthquake map screen at the map view's current place.
 * EarthquakeMoreClickListener hands it to ActionDispatcher, which invokes it later.
 */
package airpollution;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;

import com.syvitia.android.weather.ui.main.EarthQurkeMapActivity;
import com.syvitia.android.weather.ui.weatherview.WeatherMapView;

public final class EarthquakeMapAction implements kotlin.jvm.functions.Function0<Object> {

    public final WeatherMapView view;

    public EarthquakeMapAction(WeatherMapView view) { this.view = view; }

    @Override
    public final Object invoke() {
        // Without a place or a point, nothing opens; null is returned either way.
        if (view.placeItem != null && view.placeItem.geoPoint != null) {
            final Context context = view.context;
            final PointF geoPoint = view.placeItem.geoPoint;
            Intent intent = new Intent(context, EarthQurkeMapActivity.class);
            // The point's x is sent as latitude and its y as longitude.
            intent.putExtra("latitude", geoPoint.x);
            intent.putExtra("longitude", geoPoint.y);
            // NEW_TASK lets the launch work even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return null;
    }
}
