/*
 * Callbacks a presenter view gets when the location changes, with a refresh flag, or when a place
 * is selected. Completion is a separate signal with no arguments.
 */
package app.listener;

import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.system.model.LocationInfo;

import mvp.BasePresenterView;

public interface LocationListener extends BasePresenterView {
    interface Completion {
        void onDone();
    }

    void onLocationChanged(LocationInfo locationInfo, boolean refresh);

    void onPlaceSelected(PlaceItem placeItem);
}
