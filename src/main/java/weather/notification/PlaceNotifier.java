package weather.notification;

import android.content.Context;

import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;

import core.AppContext;

/**
 * The place nudges as a notifier: "add a city" when there is no place, "location failed" when
 * the place has no coordinates.
 */
public final class PlaceNotifier extends BaseWeatherNotifier {

    public PlaceNotifier() {
        super(null);
    }

    public boolean notifyPlace(Context context, PlaceItem place) {
        if (place == null) {
            return NoCityNotification.pushNoCity(context, toggle.isMuted);
        }
        if (place.geoPoint == null) {
            return LocateFailNotifier.sendLocateFail(context, toggle.isMuted);
        }
        return false;
    }

    @Override
    public boolean sendIfNeeded(PlaceItem place, ForecastRs forecast) {
        return notifyPlace(AppContext.get(), place);
    }
}
