/*
 * Covers the saved-places screen: list order, drag, delete, the default-city marker and its
 * dialog, reading places back into a new PlaceModule, and row layout on a narrow screen. Places
 * are added through places().setCurrItem, screens are built with Robolectric, and row forces a
 * layout so view holders exist before tap acts on them. The first test chains its steps on one
 * activity, so each later check depends on the earlier edits.
 */
package places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.place.ui.PlaceDragCallback;
import app.ui.citydialog.DefaultCityDialog;

import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.place.PlaceListActivity;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.PlaceModule;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class PlaceListActivityTest extends PlacesTestBase {
    /**
     * Every place built here has its nickname equal to its city and country GB.
     */
    private static PlaceItem place(int id, String name, float lat, float lon) {
        PlaceItem item = new PlaceItem();
        item.id = id;
        item.city = name;
        item.nickname = name;
        item.country = "GB";
        item.geoPoint = new PointF(lat, lon);
        return item;
    }

    private static List<String> names(List<PlaceItem> items) {
        List<String> names = new ArrayList<>();
        for (PlaceItem item : items) {
            names.add(item.city);
        }
        return names;
    }

    private static RecyclerView.ViewHolder row(PlaceListActivity activity, int position) {
        RecyclerView list = activity.recyclerView;
        // Exact 1080 by 1920 specs plus layout make the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition returns a holder for a laid-out position and null
        // otherwise.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void reorderDeleteAndTheCurrentCityHoldAfterARestart() {
        places().setCurrItem(place(1, "London", 51.5f, -0.12f));
        places().setCurrItem(place(2, "Leeds", 53.8f, -1.55f));
        places().setCurrItem(place(3, "York", 53.96f, -1.08f));
        // London is set again last: it becomes current but is not added twice, so the list keeps
        // the first-added order London, Leeds, York.
        places().setCurrItem(place(1, "London", 51.5f, -0.12f));
        // The main screen shows the current place, London; its name opens the list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_city).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        PlaceListActivity activity = Robolectric.buildActivity(PlaceListActivity.class, open).setup().get();
        assertEquals(List.of("London", "Leeds", "York"), names(activity.adapter.dataList));

        // Drag York above Leeds, then delete Leeds with its close button.
        PlaceDragCallback drag = new PlaceDragCallback(activity);
        RecyclerView.ViewHolder york = row(activity, 2);
        // York moves into position 1 and clearView ends the drag; after the looper idles, row 2
        // holds Leeds, which the close tap removes.
        drag.onMove(activity.recyclerView, york, row(activity, 1));
        drag.clearView(activity.recyclerView, york);
        shadowOf(Looper.getMainLooper()).idle();
        tap(row(activity, 2).itemView.findViewById(R.id.fl_close));
        assertEquals(List.of("London", "York"), names(activity.adapter.dataList));
        // The house marks the current place; tapping it explains the default city.
        assertEquals(View.VISIBLE, row(activity, 0).itemView.findViewById(R.id.houseIcon).getVisibility());
        tap(row(activity, 0).itemView.findViewById(R.id.houseIcon));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DefaultCityDialog);
        // Idling lets the dialog's views get a size before tap checks them.
        shadowOf(Looper.getMainLooper()).idle();
        TextView ok = dialog.findViewById(R.id.btnOk);
        assertEquals(activity.getString(R.string.search_txt_determine), ok.getText().toString());
        tap(ok);
        assertFalse(dialog.isShowing());

        // A new start reads the places back from storage.
        PlaceModule restarted = new PlaceModule();
        // A new PlaceModule on the running core must read London and York back from storage, with
        // London still current.
        restarted.onCreate(WeatherCore.getInstance());
        assertEquals(List.of("London", "York"), names(restarted.getPlaceCacheList()));
        assertEquals("London", restarted.getCurrItem().city);

        // Tapping a row makes that place current and goes back to the main screen.
        row(activity, 1).itemView.performClick();
        assertEquals("York", places().getCurrItem().city);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLastPlaceCannotBeDeleted() {
        places().setCurrItem(place(1, "London", 51.5f, -0.12f));
        PlaceListActivity activity = Robolectric.buildActivity(PlaceListActivity.class).setup().get();
        // With one place the close button still shows and can be tapped, but neither the adapter
        // nor the module drops London.
        tap(row(activity, 0).itemView.findViewById(R.id.fl_close));
        assertEquals(List.of("London"), names(activity.adapter.dataList));
        assertEquals(List.of("London"), names(places().getPlaceCacheList()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theDefaultCitysHouseShowsBesideALongNameWithinItsRow() {
        // The qualifiers give a 360 dp wide xhdpi screen, 720 pixels at density 2.0, and the long
        // name checks that the house icon is not pushed out of its row.
        PlaceItem home = place(1, "Vila Nova de Famalicão", 41.4f, -8.52f);
        home.admin_area_name = "Braga";
        places().setCurrItem(home);
        PlaceListActivity activity = Robolectric.buildActivity(PlaceListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View item = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        View house = item.findViewById(R.id.houseIcon);
        View city = item.findViewById(R.id.cityLayout);
        int[] houseAt = new int[2];
        int[] cityAt = new int[2];
        house.getLocationInWindow(houseAt);
        city.getLocationInWindow(cityAt);
        assertTrue(house.isShown() && house.getWidth() > 0);
        // The house's right edge must not pass cityLayout's: a layout at x 32 with width 600 ends
        // at 632, so a house at 600 with width 40, ending at 640, fails.
        assertTrue("house ends at " + (houseAt[0] + house.getWidth()) + ", its row at " + (cityAt[0] + city.getWidth()),
                houseAt[0] + house.getWidth() <= cityAt[0] + city.getWidth());
    }
}
