/*
 * Callbacks the place list presenter, which holds one as its view, uses to tell the screen that
 * loading began, pay items arrived, saved places changed or a purchase ended.
 */
package app.place.listener;

import com.android.billingclient.api.Purchase;
import com.syvitia.weather.core.module.model.PayItem;
import com.syvitia.weather.core.module.model.PlaceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * What the place list presenter reports to its screen.
 */
public interface PlaceResultListener {
    void onLoadingStart();

    void onPayItemsLoaded(ArrayList<PayItem> payItems);

    void onPlacesChanged(List<PlaceItem> places);

    void onPurchaseResult(int code, Purchase purchase);
}
