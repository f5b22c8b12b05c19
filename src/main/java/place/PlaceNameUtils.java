package place;

import android.text.TextUtils;

import com.syvitia.weather.core.module.model.PlaceItem;

/**
 * The names a saved place is shown under.
 */
public final class PlaceNameUtils {
    private PlaceNameUtils() {
    }

    /**
     * The name the user gave the place, else its city name; "" for no place.
     */
    public static String getPlaceName(PlaceItem place) {
        if (place == null) {
            return "";
        }
        if (!TextUtils.isEmpty(place.nickname)) {
            return place.nickname;
        }
        return place.city == null ? "" : place.city;
    }

    /**
     * The place name with its region when the region says something more, e.g. "Springfield, Illinois".
     */
    public static String getDisplayName(PlaceItem place) {
        String name = getPlaceName(place);
        if (place == null || TextUtils.isEmpty(place.admin_area_name) || place.admin_area_name.equalsIgnoreCase(name)) {
            return name;
        }
        return name + ", " + place.admin_area_name;
    }
}
