/*
 * Receives place-list results for PlaceListActivity. Only onPlacesChanged does any work. It moves
 * the first located place to the top and keeps at most 10 places. It reports an analytics event
 * for the city count and gives the list to the activity's adapter. The loading, pay-item and
 * purchase callbacks are left empty.
 */
package app.place.ui;

import analytics.EventReporter;

import app.place.listener.PlaceResultListener;

import com.android.billingclient.api.Purchase;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.ui.place.PlaceListActivity;
import com.syvitia.weather.core.module.model.PayItem;
import com.syvitia.weather.core.module.model.PlaceItem;

import java.util.ArrayList;
import java.util.List;

public final class PlaceListCallback implements PlaceResultListener {
    public final PlaceListActivity activity;

    public PlaceListCallback(PlaceListActivity placeListActivity) {
        this.activity = placeListActivity;
    }

    @Override
    public final void onLoadingStart() {
    }

    @Override
    public final void onPayItemsLoaded(ArrayList<PayItem> arrayList) {
    }

    @Override
    public final void onPlacesChanged(List<PlaceItem> placesList) {
        // The list is handled only when it is neither null nor empty.
        if (!d_2.l(placesList)) {
            // The list is copied so that reordering it never changes the caller's list.
            ArrayList arrayList = new ArrayList(placesList);
            List subList = arrayList;
            // Move the located place to the top of the list.
            for (int i = 0; i < arrayList.size(); i++) {
                PlaceItem placeItem = (PlaceItem) arrayList.get(i);
                if (placeItem.isLocSelect) {
                    arrayList.remove(placeItem);
                    arrayList.add(0, placeItem);
                    // The loop stops after the first located place, so only one place is moved
                    // even if several are flagged.
                    break;
                }
            }
            if (arrayList.size() >= 10) {
                // subList is a view over the copy, so the adapter gets the first 10 entries backed
                // by arrayList.
                subList = arrayList.subList(0, 10);
            }
            // Buckets: 0–1 places give cities_one, 2–3 give cities_three, 4 gives
            // cities_three_plus, and 5 or more give cities_five_over. For example, 12 places are
            // capped to 10 and report cities_five_over.
            if (subList.size() <= 1) {
                EventReporter.INSTANCE.onEvent("cities_one");
            } else if (subList.size() <= 3) {
                EventReporter.INSTANCE.onEvent("cities_three");
            } else if (subList.size() < 5) {
                EventReporter.INSTANCE.onEvent("cities_three_plus");
            } else {
                EventReporter.INSTANCE.onEvent("cities_five_over");
            }
            this.activity.adapter.setDataList(subList);
        }
    }

    @Override
    public final void onPurchaseResult(int i, Purchase purchase) {
    }
}
