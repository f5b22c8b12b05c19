package places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.dialog.LocationServiceDialog;

import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.search.SearchActivity;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class SearchActivityTest extends PlacesTestBase {
    private SearchActivity open() {
        Application app = ApplicationProvider.getApplicationContext();
        return Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
    }

    private static void type(SearchActivity activity, String text) {
        activity.searchEdit.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    private static List<String> names(List<CityDetailInfo> cities) {
        List<String> names = new ArrayList<>();
        for (CityDetailInfo city : cities) {
            names.add(city.name);
        }
        return names;
    }

    @Test
    public void searchingLonListsTheMatchingCitiesAndPickingOneMakesItCurrent() {
        SearchActivity activity = open();
        type(activity, "Lon");
        waitFor(() -> !activity.cityResultAdapter.dataList.isEmpty());
        List<String> found = names(activity.cityResultAdapter.dataList);
        assertTrue(found.toString(), found.contains("London"));
        assertEquals(View.VISIBLE, activity.resultListLayout.getVisibility());

        activity.cityResultAdapter.onItemClickListener.onItemClick(null, found.indexOf("London"));
        PlaceItem current = places().getCurrItem();
        assertEquals("London", current.city);
        assertTrue(places().getPlaceCacheList().contains(current));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoLettersOrAnEmptyFieldListNothing() {
        SearchActivity activity = open();
        type(activity, "Lo");
        waitFor(() -> true);
        assertTrue(activity.cityResultAdapter.dataList.isEmpty());
        type(activity, "");
        assertTrue(activity.cityResultAdapter.dataList.isEmpty());
        assertEquals(View.GONE, activity.resultListLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.funcLayout.getVisibility());
    }

    @Test
    public void locateMeAddsTheNearestCity() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setLocationEnabled(true);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.50);
        here.setLongitude(-0.12);
        here.setTime(System.currentTimeMillis());
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        SearchActivity activity = open();
        activity.findViewById(R.id.ll_location).performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !activity.locationResultAdapter.dataList.isEmpty();
        });
        assertEquals("London", activity.locationResultAdapter.dataList.get(0).name);

        activity.locationResultAdapter.onItemClickListener.onItemClick(null, 0);
        PlaceItem current = places().getCurrItem();
        assertEquals("London", current.city);
        assertTrue(current.isLocSelect);
        assertEquals(current, places().getPlaceCacheList().get(0));
    }

    @Test
    public void locateMeWithLocationOffShowsTheLocationServicesDialog() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);

        SearchActivity activity = open();
        activity.findViewById(R.id.ll_location).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LocationServiceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
