/*
 * Handles the answer to a location permission request made from the main activity. A granted
 * answer records which precision was granted and logs a positive answer. It then starts locating,
 * but only when no current place is set. A denied answer logs a negative answer and opens the
 * search screen. The start time, helper and activity are captured at construction and read once in
 * onResult.
 */
package app.main;

import androidx.core.content.ContextCompat;

import analytics.EventReporter;

import app.weather.util.WeatherAppUtils;

import app.weather.util2.Preconditions2;

import com.baseflow.geolocator.permission.LocationPermission;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.search.SearchActivity;

import java.util.Objects;

import location.LocationHelper;

import permission.PermissionListener;

import app.component.AppComponent;

public final class LocationPermissionCallback implements PermissionListener {

    public final boolean forceSearch;
    public final long startTime;
    public final LocationHelper helper;
    public final MainActivity activity;

    public LocationPermissionCallback(long startTime, LocationHelper locationHelper, MainActivity mainActivity) {
        this.startTime = startTime;
        this.helper = locationHelper;
        this.activity = mainActivity;
        // Fixed to true here. A denied answer therefore opens search however little time has
        // passed.
        this.forceSearch = true;
    }

    @Override
    public final void onResult(LocationPermission locationPermission) {
        long start = this.startTime;
        LocationHelper locationHelper = this.helper;
        MainActivity mainActivity = this.activity;
        boolean force = this.forceSearch;
        int flag = MainActivity.companionValue;
        Preconditions2.checkParamNotNull(mainActivity, "this$0");
        boolean openSearch = true;
        // Counts milliseconds since the request began, and more than 300 counts as timed out. This
        // flag only matters when forceSearch is false: then a quick denial (300 ms or less) skips
        // the search screen.
        boolean timedOut = System.currentTimeMillis() - start > 300;
        // Any answer whose toInt is at least whileInUse's value counts as granted. Lower values
        // fall through to the denied path below.
        if (locationPermission.toInt() >= LocationPermission.whileInUse.toInt()) {
            Objects.requireNonNull(locationHelper);
            // Fine location takes priority. The network event is logged only when fine is missing
            // and coarse is granted. If neither check passes, no precision event is sent, but the
            // "yes" answer below is still logged.
            boolean fineGranted = ContextCompat.checkSelfPermission(mainActivity, "android.permission.ACCESS_FINE_LOCATION") == 0;
            if (fineGranted) {
                EventReporter.INSTANCE.onEvent("perm_locate_gps");
            } else if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                EventReporter.INSTANCE.onEvent("perm_locate_network");
            }
            EventReporter.INSTANCE.logEventWithSubBehavior("nocity_locate_permission", "result", "yes");
            // Locating starts only when there is no current place. If a place is already set, a
            // granted answer ends here with only the events logged.
            if (((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule().getCurrentPlace() == null) {
                mainActivity.startLocating();
                return;
            }
            return;
        }
        if (!force && !timedOut) {
            openSearch = false;
        }
        if (openSearch) {
            EventReporter.INSTANCE.onEvent("perm_locate_no");
            EventReporter.INSTANCE.logEventWithSubBehavior("nocity_locate_permission", "result", "no");
            SearchActivity.launch(mainActivity);
        }
    }
}
