/*
 * Opens SearchActivity from the place list, with the bundle_from_city extra set to true so that
 * the search screen knows it was opened from the city list.
 */
package app.place.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvitia.android.weather.ui.place.PlaceListActivity;
import com.syvitia.android.weather.ui.search.SearchActivity;

import java.util.Objects;

public final class SearchClickListener implements View.OnClickListener {
    public final PlaceListActivity activity;

    public SearchClickListener(PlaceListActivity placeListActivity) {
        this.activity = placeListActivity;
    }

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        int i = PlaceListActivity.FIRST_POSITION;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, SearchActivity.class);
        // SearchActivity reads this boolean extra.
        intent.putExtra("bundle_from_city", true);
        activity.startActivity(intent);
    }
}
