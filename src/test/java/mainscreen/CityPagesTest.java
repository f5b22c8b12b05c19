package mainscreen;

import static org.junit.Assert.assertEquals;

import com.syvitia.android.weather.ui.main2.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.component.AppComponent;
import app.main.PlaceSelectTask;

@Config(instrumentedPackages = "mainscreen.pages")
public class CityPagesTest extends MainScreenTestBase {
    @Test
    public void thePagesSwipeBetweenTheCitiesAndFollowTheCurrentPlace() {
        MainActivity main = startWithTwoCities();
        // The screen opens on the current place, New York, the second saved.
        assertEquals(1, main.getMViewBind().centerBinding.viewpager.getCurrentItem());
        assertEquals("New York", main.getMViewBind().centerBinding.tvCity.getText().toString());

        main.getMViewBind().centerBinding.viewpager.setCurrentItem(0);
        waitFor(() -> page(main, "Los Angeles") != null);
        assertEquals("Los Angeles", AppComponent.getInstance().getPlaceModule().getCurrItem().city);
        assertEquals("Los Angeles", main.getMViewBind().centerBinding.tvCity.getText().toString());

        // Choosing a place elsewhere (the drawer) moves the pager to it.
        new PlaceSelectTask(main.viewPagerAdapter.items.get(1), main).run();
        assertEquals(1, main.getMViewBind().centerBinding.viewpager.getCurrentItem());
        assertEquals("New York", AppComponent.getInstance().getPlaceModule().getCurrItem().city);
    }
}
