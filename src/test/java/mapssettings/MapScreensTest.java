/*
 * Opens the map-related screens from the test base's host and checks their content. It covers the
 * hurricane map's storm markers, path and replay; the earthquake map's markers, and a row tap
 * moving the camera; the air screen's level and six pollutant numbers; and the radar screen's web
 * page. Each test starts the screen through the app's own entry point, whether a companion start,
 * a card or an action. It then gets the started screen with started() and polls with waitFor for
 * its network-fed state. Map, marker and polyline checks go to the GoogleMap the screen created.
 */
package mapssettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.syvitia.android.weather.databinding.ViewMainWeatherAirInfoHomeBinding;
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity;
import com.syvitia.android.weather.ui.main.EarthQurkeMapActivity;
import com.syvitia.android.weather.ui.main.adapter.EarthQurkeAdapter;
import com.syvitia.android.weather.ui.main2.RadarActivity;
import com.syvitia.android.weather.ui.weatherview.WeatherAirPollutionMainView;
import com.syvitia.android.weather.ui.weatherview.WeatherMapView;
import com.syvitia.weather.core.module.model.PlaceItem;

import org.junit.Test;

import airpollution.AirPollutionMoreAction;
import airpollution.EarthquakeMapAction;
import app.config2.AppConfig2;

public class MapScreensTest extends ScreensTestBase {

    @Test
    public void hurricaneMapListsTheStormsAndATapDrawsThePath() throws Exception {
        backendAt("2026-09-10T12:00:00Z"); // Hugo east of Florida, Silas off Mexico's west coast
        AppConfig2.lastTime = 0; // no storm list fetched yet, as in a new process
        PlaceItem place = london();
        HurricaneActivity.Companion.startWhenOpenAllowed(host(), place.id, null);
        HurricaneActivity screen = started(HurricaneActivity.class);
        waitFor(() -> screen.stormList != null && screen.getGoogleMap() != null);
        GoogleMap map = screen.getGoogleMap();
        assertFalse("the stand-in has storms then", screen.stormList.isEmpty());
        // There is one marker more than there are storms; the test then clicks index 1 as a storm
        // marker.
        assertEquals(screen.stormList.size() + 1, map.getMarkers().size());

        Marker storm = map.getMarkers().get(1);
        map.clickMarker(storm);
        // The path is drawn after the click is handled, so the test waits for a polyline before
        // reading it.
        waitFor(() -> !map.getPolylines().isEmpty());
        assertTrue(screen.getPathMarkers().size() > 1);
        assertTrue(map.getPolylines().get(0).getPoints().size() > 1);

        // The path runs from the storm's genesis to now, then on into the forecast; play ends on its last point.
        long last = 0;
        for (Marker point : screen.getPathMarkers()) {
            Object tag = point.getTag();
            // Each path marker's tag is either a history tag or a forecast tag; any other tag
            // would fail the cast. Timestamps must rise strictly, so two points at the same time
            // fail.
            long at = tag instanceof HurricaneActivity.HistoryMarkerTag ? ((HurricaneActivity.HistoryMarkerTag) tag).getHistory().getTimestamp()
                    : ((HurricaneActivity.ForecastMarkerTag) tag).getForecast().getTimestamp();
            assertTrue(at > last);
            last = at;
        }
        // Replay runs on its own; once it stops, its last marker must be the final path marker and
        // the progress bar must be at its maximum.
        waitFor(() -> !screen.hurricanePlayer.getAnimating());
        assertSame(screen.getPathMarkers().get(screen.getPathMarkers().size() - 1), screen.hurricanePlayer.getLastMarker());
        assertEquals(screen.getMViewBind().controlProgress.getMax(), screen.getMViewBind().controlProgress.getProgress());
    }

    @Test
    public void earthquakeMapListsTheQuakesAndARowTapCentresTheMap() throws Exception {
        PlaceItem place = london();
        WeatherMapView card = new WeatherMapView(host());
        card.setPlace(place);
        new EarthquakeMapAction(card).invoke();
        EarthQurkeMapActivity screen = started(EarthQurkeMapActivity.class);
        // markersAdded shows the quake markers are on the map; the camera must start on the
        // place's latitude within 1e-3.
        waitFor(() -> screen.googleMap != null && screen.markersAdded);
        assertEquals(51.5074, screen.googleMap.getCameraPosition().target.latitude, 1e-3);
        RecyclerView list = screen.recyclerView;
        assertTrue(list.getAdapter().getItemCount() > 0);
        for (Marker marker : screen.googleMap.getMarkers()) {
            // Every marker title must parse as a number of at least 3; a title that does not parse
            // throws.
            assertTrue(Double.parseDouble(marker.getTitle()) >= 3);
        }

        // The list is measured and laid out by hand, so the RecyclerView creates a view holder for
        // row 0; without layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((EarthQurkeAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(0)).earthLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // GeoJSON coordinates are ordered longitude then latitude, so index 1 is compared with the
        // camera's latitude.
        assertEquals(screen.earthquakeInfo.features.get(0).geometry.coordinates.get(1),
                screen.googleMap.getCameraPosition().target.latitude, 1e-3);
    }

    @Test
    public void airScreenShowsThePlacesLevelAndSixPollutants() throws Exception {
        PlaceItem place = london();
        AppCompatActivity home = host();
        // The action gets the place and a new air card built on the host, and invoking it starts
        // AirPollutionActivity.
        new AirPollutionMoreAction(place, new WeatherAirPollutionMainView(home, null)).invoke();
        AirPollutionActivity screen = started(AirPollutionActivity.class);
        waitFor(() -> screen.getBinding().tvAqi.getText().length() > 0);
        assertTrue(screen.getBinding().tvAqiTip.getText().length() > 0);
        ViewMainWeatherAirInfoHomeBinding six = screen.getBinding().airInfo;
        for (TextView pollutant : new TextView[]{six.pmText, six.pm2Text, six.o3Text, six.noText, six.soText, six.coText}) {
            // Each of the six pollutant texts must be digits only, e.g. "12" passes while "12.5"
            // or "-" fails.
            assertTrue(pollutant.getText().toString().matches("\\d+"));
        }
    }

    @Test
    public void radarScreenLoadsItsPage() throws Exception {
        RadarActivity.Companion.start(host(), 51.5074, -0.1278);
        RadarActivity screen = started(RadarActivity.class);
        WebView page = screen.getMViewBind().radarWebView;
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("lat=51.5074"));
        // The URL is the one the web view last loaded; its path must be exactly /radar/map, and
        // its query must hold the latitude.
        assertEquals(url, "/radar/map", Uri.parse(url).getPath());
        // Reporting 100% progress by hand through the chrome client must hide the loading layout.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, screen.getMViewBind().loadingLayout.getVisibility());
    }
}
