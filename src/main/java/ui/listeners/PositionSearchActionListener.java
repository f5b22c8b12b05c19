/*
 * Click listener shared by two actions of the position search screen, chosen by the mode given at
 * construction. Mode 0 passes the activity's stored locationInfo to its view model and moves the
 * map camera to that point. Any other mode empties the search field held in the activity's view
 * binding. Both branches read the activity's fields at click time, not when the listener is built.
 */
package ui.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.syvitia.android.weather.databinding.ActivityPositionSearchBinding;
import com.syvitia.android.weather.ui.main.PositionSearchActivity;
import com.syvitia.weather.core.module.system.model.LocationInfo;

public final class PositionSearchActionListener implements View.OnClickListener {

    public final PositionSearchActivity activity;
    public final int mode;


    public PositionSearchActionListener(PositionSearchActivity positionSearchActivity, int mode) {
        this.mode = mode;
        this.activity = positionSearchActivity;
    }

    @Override
    public final void onClick(View v) {
        // Arrow-style cases never fall through, so mode 0 never clears the search text.
        switch (mode) {
            case 0 -> {
                PositionSearchActivity.Companion companion = PositionSearchActivity.Companion;
                // With no stored location, mode 0 does nothing at all: the view model is not
                // updated and the map is not moved.
                if (activity.locationInfo != null) {
                    activity.getViewModel().setLocation(activity.locationInfo);
                    LocationInfo location = activity.locationInfo;
                    double latitude;
                    // The coordinates are read again from the field; the 62.15 and -149.25
                    // fallbacks apply only if locationInfo has become null since the check above.
                    // The float literals widen to double.
                    if (location != null) {
                        latitude = location.fLatitude;
                    } else {
                        latitude = 62.15F;
                    }

                    LatLng latLng = new LatLng(latitude, activity.locationInfo != null ? activity.locationInfo.fLongitude : -149.25F);
                    // moveCamera jumps at once without animation; the move is skipped while
                    // googleMap is still null.
                    GoogleMap googleMap = activity.googleMap;
                    if (googleMap != null) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    }
                }
            }
            default -> {
                PositionSearchActivity.Companion companion = PositionSearchActivity.Companion;
                // getBinding is cast to ActivityPositionSearchBinding; clearing the Editable
                // empties the field in place, and a null field or text is skipped.
                EditText searchEdit = ((ActivityPositionSearchBinding) activity.getBinding()).searchEdit;
                if (searchEdit != null) {
                    Editable text = searchEdit.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
            }
        }

    }
}
