/*
 * Runs the city search screen through typing a query, picking a result, locating the device and
 * handling location turned off. Screens are reached directly through open or, as a user would, by
 * clicking on the no-city main screen and starting the intent it fires with start. type advances
 * the main looper's clock after each edit, and deviceIsInLondon grants location permissions and
 * sets a last known GPS fix so the locate paths find London.
 */
package places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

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
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent naming SearchActivity, with no extras.
        return Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
    }

    /** The app's main screen with no city yet; tapping one of its buttons opens the next screen. */
    private static Activity fromNoCityPage(int button) throws ClassNotFoundException {
        // No place is saved at this point, so the main screen shows its no-city page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds whatever activity the intent names, with the same intent so its extras reach it;
        // a component that is not an Activity makes asSubclass throw.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(SearchActivity activity, String text) {
        activity.searchEdit.setText(text);
        // Advances the main looper's clock by 800 ms, so work the text change posts with a delay
        // up to that long runs before results are checked.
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
    public void addCityFindsLonAndThePickedCityShowsOnTheMainScreen() throws Exception {
        SearchActivity activity = (SearchActivity) fromNoCityPage(R.id.tv_empty_city);
        type(activity, "Lon");
        idleUntil(() -> !activity.cityResultAdapter.dataList.isEmpty());
        List<String> found = names(activity.cityResultAdapter.dataList);
        assertTrue(found.toString(), found.contains("London"));
        assertEquals(View.VISIBLE, activity.resultListLayout.getVisibility());

        // Another 100 ms of looper time passes after the results arrive and before the row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(activity.cityResultList.findViewHolderForAdapterPosition(found.indexOf("London")).itemView);
        // Tapping a result must make it current and store it among the saved places.
        assertTrue(places().getPlaceCacheList().contains(places().getCurrItem()));
        Activity main = start(shadowOf(activity).getNextStartedActivity());
        assertEquals("London", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void searchOpensWithOtherCountriesCitiesAndTwoLettersOrAnEmptyFieldListNothing() {
        SearchActivity activity = open();
        // The screen first fills its list of other countries' cities; a two-letter query then
        // yields no results, and clearing the field hides the result layout and shows funcLayout
        // again.
        idleUntil(() -> !activity.globalAdapter.dataList.isEmpty());
        type(activity, "Lo");
        assertTrue(activity.cityResultAdapter.dataList.isEmpty());
        type(activity, "");
        assertTrue(activity.cityResultAdapter.dataList.isEmpty());
        assertEquals(View.GONE, activity.resultListLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.funcLayout.getVisibility());
    }

    @Test
    public void locateMeAddsTheNearestCity() throws Exception {
        deviceIsInLondon();

        // From the no-city page, locating opens search, which picks the one city found.
        SearchActivity activity = (SearchActivity) fromNoCityPage(R.id.ll_location);
        // The search screen finishes on its own once it picks the single located city.
        idleUntil(activity::isFinishing);
        PlaceItem current = places().getCurrItem();
        assertEquals("London", current.city);
        // isLocSelect marks the place as chosen by location, and it sits first in the saved list.
        assertTrue(current.isLocSelect);
        assertEquals(current, places().getPlaceCacheList().get(0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterLocatingTheLineUnderTheFoundCitiesOffersTheNameSearch() {
        deviceIsInLondon();

        // Located from the search screen, the cities found show in a list, with a line under it.
        SearchActivity activity = open();
        tap(activity.findViewById(R.id.ll_location));
        idleUntil(() -> {
            // Each check first advances the looper by 50 ms, so delayed steps of the locate flow
            // keep running while the test waits for the retry line.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return activity.locationRetryText.isShown();
        });
        // Compares literal English text, so this depends on the default-locale strings.
        assertEquals("Not the right place? Search by city name", activity.locationRetryText.getText().toString());
        // Its tap leaves the located cities for the search field.
        tap(activity.locationRetryText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.searchEdit.isShown() && activity.searchEdit.hasFocus());
    }

    @Test
    public void locateMeWithLocationOffAsksToTurnLocationOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permissions are granted but location is off, so only the system switch stands in the way
        // of locating.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);

        SearchActivity activity = open();
        tap(activity.findViewById(R.id.ll_location));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LocationServiceDialog);
        assertTrue(dialog.isShowing());
        // Its button turns location on in the system settings.
        shadowOf(Looper.getMainLooper()).idle();
        TextView open = dialog.findViewById(R.id.btnOpen);
        assertEquals(activity.getString(R.string.places_btn_loc_service_open), open.getText().toString());
        tap(open);
        // The button opens the system location settings screen and closes the dialog.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }

    private static void deviceIsInLondon() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setLocationEnabled(true);
        // Both the system switch and the GPS provider are on, and the fix is given as a last known
        // location at 51.50, -0.12.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.50);
        here.setLongitude(-0.12);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
}
