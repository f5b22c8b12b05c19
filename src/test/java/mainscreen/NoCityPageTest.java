/*
 * Opens the main screen with no saved places and checks its empty page. Its buttons start the
 * search or place-list screen; "locate me" asks for fine location and, after a granted result,
 * starts search with the bundle_loc flag set. Back shows a confirm dialog whose cancel keeps the
 * app open and whose exit finishes it. The opened helper clicks a button by id and consumes the
 * next started intent, returning its short class name.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.syvitia.android.weather.ui.main2.MainActivity;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ConfirmDialog;

@Config(instrumentedPackages = "mainscreen.nocity")
public class NoCityPageTest extends MainScreenTestBase {
    private static String opened(MainActivity main, int button) {
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void theNoCityButtonsOpenSearchThePlaceListAndLocateOnceAllowed() {
        // No place is saved, and the base class's @Before empties the place list, so the screen
        // opens on its empty page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(opened(main, R.id.tv_empty_city).endsWith(".SearchActivity"));
        assertTrue(opened(main, R.id.tv_recommend).endsWith(".SearchActivity"));
        assertTrue(opened(main, R.id.tv_city_list).endsWith(".PlaceListActivity"));

        // Locate me asks for the location permission; once granted, locating starts on the search screen.
        main.findViewById(R.id.ll_location).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The permission is granted in the shadow application first, so checks made during the
        // callback see it granted. The result array has one GRANTED entry per requested
        // permission.
        shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The callback is called by hand, because Robolectric records permission requests but does
        // not answer them.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Intent locate = shadowOf(main).getNextStartedActivity();
        assertTrue(locate.getComponent().getShortClassName().endsWith(".SearchActivity"));
        assertEquals(true, locate.getBooleanExtra("bundle_loc", false));
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof ConfirmDialog && quit.isShowing());
        quit.findViewById(R.id.tv_position).performClick(); // cancel stays
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        // The second back press shows a new dialog; tv_exit on it finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(main.isFinishing());
    }
}
