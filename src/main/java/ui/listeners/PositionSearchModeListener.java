/*
 * Click listener for the position search screen whose constructor mode picks its action: mode 0
 * finishes the activity, and any other mode zooms the map out by one level while the activity's
 * zoomLevel is above 5. The zoom-out icon is tinted after each zoom-out click, and the camera is
 * always animated to the activity's stored zoomLevel.
 */
package ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.syvitia.android.weather.databinding.ActivityPositionSearchBinding;
import com.syvitia.android.weather.ui.main.PositionSearchActivity;

public final class PositionSearchModeListener implements View.OnClickListener {

    public final PositionSearchActivity activity;
    public final int mode;


    public PositionSearchModeListener(PositionSearchActivity positionSearchActivity, int mode) {
        this.mode = mode;
        this.activity = positionSearchActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                PositionSearchActivity.Companion companion = PositionSearchActivity.Companion;
                activity.finish();
            }
            default -> {
                PositionSearchActivity.Companion companion = PositionSearchActivity.Companion;
                float zoomLevel = activity.zoomLevel;
                // A level of 7 becomes 6, then 5, and then stays at 5; a level of 5.5 drops to
                // 4.5, so the lowest reachable value can be below 5.
                if (zoomLevel > 5.0F) {
                    activity.zoomLevel = zoomLevel + -1.0F;
                    ImageView zoomOutIcon = ((ActivityPositionSearchBinding) activity.getBinding()).zoomOutIcon;
                    if (zoomOutIcon != null) {
                        // The tint reflects the level before this click: after stepping down to 5
                        // the icon stays dark until the next click, which takes the else branch
                        // and sets the same colour with an alpha of 0x08.
                        zoomOutIcon.setColorFilter(Color.parseColor("#141518"));
                    }
                } else {
                    ImageView zoomOutIcon = ((ActivityPositionSearchBinding) activity.getBinding()).zoomOutIcon;
                    if (zoomOutIcon != null) {
                        zoomOutIcon.setColorFilter(Color.parseColor("#08141518"));
                    }
                }

                GoogleMap googleMap = activity.googleMap;
                if (googleMap != null) {
                    // Runs even when the level did not change, animating the camera to the level
                    // it already has; it is skipped while googleMap is null.
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(activity.zoomLevel));
                }
            }
        }

    }
}
