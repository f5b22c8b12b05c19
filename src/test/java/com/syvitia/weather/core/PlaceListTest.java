/*
 * Fills PlaceModule through setCurrItem alone, with twelve plain places, then a located one, then
 * another plain one, and checks the list it keeps and the current and located places.
 */
package com.syvitia.weather.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.PlaceModule;

import org.junit.Test;

import java.util.List;

public class PlaceListTest extends CoreTestBase {

    /**
     * geoPoint holds latitude in x and longitude in y, the order getCurrGeoId is expected to
     * print.
     */
    private static PlaceItem place(int id, float lat, float lon, boolean located) {
        PlaceItem item = new PlaceItem();
        item.id = id;
        item.city = "City " + id;
        item.geoPoint = new PointF(lat, lon);
        item.isLocSelect = located;
        return item;
    }

    @Test
    public void keepsTenPlacesWithTheLocatedOneFirstAndTheCurrentOne() {
        PlaceModule places = WeatherCore.getInstance().getPlaceModule();
        // With the two below, fourteen places are set, more than the ten the list is asserted to
        // keep.
        for (int i = 1; i <= 12; i++) {
            places.setCurrItem(place(i, 10f + i, 20f + i, false));
        }
        PlaceItem located = place(99, 51.5f, -0.12f, true);
        places.setCurrItem(located);
        PlaceItem picked = place(100, 40.7f, -74f, false);
        places.setCurrItem(picked);

        List<PlaceItem> list = places.getPlaceCacheList();
        assertEquals(10, list.size());
        // The located place leads the list although it was set before the last one.
        assertEquals(99, list.get(0).id);
        assertTrue(list.get(0).isLocSelect);
        assertEquals(100, places.getCurrItem().id);
        assertEquals(99, places.getCurrLocItem().id);
        // 40.7f and -74f print as "40.7" and "-74.0", latitude first, joined by a comma.
        assertEquals("40.7,-74.0", places.getCurrGeoId());
    }
}
