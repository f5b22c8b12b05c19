/*
 * Holds the place-list activity for the adapter's item-action listener interface and adds no
 * action handling of its own.
 */
package app.place.ui;

import com.syvitia.android.weather.ui.place.PlaceListActivity;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;

public final class PlaceListAdapterCallback implements BaseRecyclerAdapter.OnItemActionListener {
    public final PlaceListActivity activity;

    public PlaceListAdapterCallback(PlaceListActivity placeListActivity) {
        this.activity = placeListActivity;
    }
}
