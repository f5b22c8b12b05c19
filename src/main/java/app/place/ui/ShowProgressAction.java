/*
 * Invoked as a no-argument function, it makes the activity's bannerView visible and returns null.
 */
package app.place.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.syvitia.android.weather.ui.place.PlaceListActivity;

public final class ShowProgressAction implements Function0<Object> {

    public final PlaceListActivity activity;

    public ShowProgressAction(PlaceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
        return null;
    }
}
