/*
 * Handles a tap on one earthquake row: marks the row as selected in EarthQurkeAdapter, refreshes
 * the list, and then highlights the same item on the activity's map when a selection callback is
 * set. The map work runs only when the activity has earthquake data, d_2.v0 returns false for its
 * features, and the map object exists.
 */
package com.syvitia.android.weather.ui.main.adapter;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.ui.main.EarthQurkeMapActivity;
import com.syvitia.weather.core.module.earthquake.model.EarthQurkeInfo;

import java.util.List;

public final class EarthQurkeClickListener implements View.OnClickListener {
    public final EarthQurkeAdapter adapter;
    /**
     * Adapter position captured when the row was bound; it is also the index into the activity's
     * feature list, so both lists must keep the same order.
     */
    public final int position;

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = (position);
        adapter.notifyDataSetChanged();
        EarthQurkeAdapter.ItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            EarthQurkeMapActivity activity = ((EarthQurkeMapActivity.MapItemSelectionCallback) listener).activity;
            EarthQurkeInfo info = activity.earthquakeInfo;
            if (info != null && !d_2.v0(info.features)) {
                if (activity.googleMap != null) {
                    activity.selectItem(position);
                    List<Double> coordinates = activity.earthquakeInfo.features.get(position).geometry.coordinates;
                    // The marker sits at LatLng(latitude from index 1, longitude from index 0).
                    // Its title is the magnitude, its snippet is the item title and its tag is the
                    // position. This method adds a marker on each tap and removes none.
                    Marker marker = activity.googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(coordinates.get(1), coordinates.get(0)))
                            .snippet(activity.earthquakeInfo.features.get(position).properties.title)
                            .title(String.valueOf(activity.earthquakeInfo.features.get(position).properties.mag)));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(activity.bitmap));
                    marker.setTag(position);
                    // Centres the camera on the quake at zoom 5.5 and passes no completion
                    // callback.
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(coordinates.get(1), coordinates.get(0)))
                            .zoom(5.5F).build();
                    activity.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null);
                }
            }
        }
    }

    public EarthQurkeClickListener(EarthQurkeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
