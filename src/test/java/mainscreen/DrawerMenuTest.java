/*
 * Opens the main screen's drawer over two saved places and checks the place list, what tapping a
 * row does, the share entry, the entries that open other screens, and that the rows and the
 * temperature card follow a unit change made on a page. openDrawer clicks the menu button, steps
 * the drawer's slide frame by frame and returns the menu once the drawer is fully open; placeRow
 * reads a row's text by adapter position. The extra instrumented package gives the class a
 * Robolectric sandbox of its own, so statics left by other classes' tests do not carry over.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.syvitia.android.weather.ui.main.MainMenuView;
import com.syvitia.android.weather.ui.main.adapter.PlaceAdapter;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.component.AppComponent;

@Config(instrumentedPackages = "mainscreen.drawer")
public class DrawerMenuTest extends MainScreenTestBase {
    private static String placeRow(MainMenuView menu, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not bound and laid out, so
        // rows are read only with the drawer open.
        return ((PlaceAdapter.PlaceViewHolder) menu.recyclerView.findViewHolderForAdapterPosition(position)).placeText.getText().toString();
    }

    private static MainMenuView openDrawer(MainActivity main) {
        main.getMViewBind().centerBinding.ivMenu.performClick();
        // computeScroll is called after each idle to move the slide on, as a drawn frame would; 40
        // frames of 16 ms give about 640 ms of animation time.
        for (int frame = 0; frame < 40; frame++) { // the slide runs as the drawer draws its frames
            shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getMViewBind().drawer.computeScroll();
        }
        // Fails here, rather than later on an unreadable row, if the slide did not finish in those
        // frames.
        assertTrue(main.getMViewBind().drawer.isDrawerOpen(GravityCompat.START));
        return main.getMViewBind().menuView;
    }

    @Test
    public void theDrawerListsThePlacesSwitchesPageSharesAndOpensItsScreens() {
        MainActivity main = startWithTwoCities();
        MainMenuView menu = openDrawer(main);
        // One row per saved place.
        assertEquals(2, menu.placeAdapter.getItemCount());

        // Tapping Los Angeles closes the menu and, a second later, shows its page.
        menu.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Two simulated seconds cover the one-second delay before the page switch.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, main.getMViewBind().centerBinding.viewpager.getCurrentItem());
        assertEquals("Los Angeles", AppComponent.getInstance().getPlaceModule().getCurrItem().city);

        // Each place row names its place once the place's weather is in.
        waitFor(() -> {
            // Each poll also advances 16 ms of looper time, so the adapter can rebind its rows as
            // the weather comes in.
            shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(16));
            return placeRow(menu, 0).startsWith("Los Angeles") && placeRow(menu, 1).startsWith("New York");
        });

        // Share puts the text on the clipboard and opens a chooser, once the place's weather is in.
        waitFor(() -> AppComponent.getInstance().getWeatherModule().getCurrentWeather() != null);
        menu.findViewById(R.id.ll_share).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip names the current place, which the tap above set to Los Angeles.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Los Angeles"));
        // getNextStartedActivity also consumes this intent, so the entry loop below reads only the
        // intents its own clicks start.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main.getApplication()).getNextStartedActivity().getAction());

        // The entries open their screens.
        int[] entries = {R.id.ll_edit, R.id.ll_about, R.id.ll_setting, R.id.ll_permission, R.id.ll_feedback, R.id.ll_widget, R.id.ll_ad};
        // Paired with entries by index; only the class name's ending after a dot is checked, so
        // the package plays no part.
        String[] screens = {"PlaceListActivity", "AboutActivity", "SettingActivity", "PermissionManagerActivityNew",
                "FeedbackSettingActivity", "AppWidgetGuideActivity", "SubscribePageActivity"};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            // Each call takes the next recorded intent, so each click must start a screen for the
            // pairing by index to hold.
            String opened = shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName();
            assertTrue(opened, opened.endsWith("." + screens[i]));
        }
    }

    @Test
    public void theDrawersRowsAndPlaceCardShowTheUnitChosenOnThePage() {
        MainActivity main = startWithTwoCities();
        swipe(main, 0); // Los Angeles's page loads its weather too
        waitFor(() -> page(main, "Los Angeles") != null && page(main, "Los Angeles").topView.tvHigh.length() > 0);
        MainMenuView menu = openDrawer(main);
        waitFor(() -> menu.tempText.length() > 0 && placeRow(menu, 0).contains("\u2103") && placeRow(menu, 1).contains("\u2103"));
        TodayPageFragmentNew page = page(main, "Los Angeles");
        for (String unit : new String[]{"\u2109", "\u2103"}) {
            page.topView.findViewById(R.id.rl_unit).performClick();
            (unit.equals("\u2109") ? page.topView.llUnitChoose1 : page.topView.llUnitChoose).performClick();
            shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows redraw on the next frame
            // The two rows' text is the failure message, so a failed check shows what they read.
            assertTrue(placeRow(menu, 0) + ", " + placeRow(menu, 1), placeRow(menu, 0).endsWith(unit) && placeRow(menu, 1).endsWith(unit));
            assertTrue(menu.tempText.getText() + " " + menu.tempMaxText.getText(), menu.tempText.getText().toString().endsWith(unit)
                    && menu.tempMaxText.getText().toString().endsWith(unit));
        }
    }
}
