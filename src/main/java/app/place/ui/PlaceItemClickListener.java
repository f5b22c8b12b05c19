/*
 * Handles taps on place-list rows. Position -1 opens a default-city dialog, sized full width and
 * centred with 20dp side insets. Any other position makes that adapter item the current place
 * through the place module. It then opens the main activity and finishes the list screen.
 */
package app.place.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.component.AppComponent;
import app.place.presenter.PlaceListPresenter;
import app.ui.citydialog.DefaultCityDialog;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import app.weather.util2.Preconditions2;
import app.widget.init.AppInitializer;

import com.syvitia.android.weather.ui.place.PlaceListActivity;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.model.PlaceItem;

import java.util.Objects;

public final class PlaceItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final PlaceListActivity activity;

    public PlaceItemClickListener(PlaceListActivity placeListActivity) {
        this.activity = placeListActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Position -1 opens the default city dialog instead of selecting a place.
        if (position == -1) {
            Activity activity = this.activity;
            // The instanceof test always holds here, so the dialog shows only while the activity
            // is neither finishing nor destroyed. Showing it on a dead window would fail.
            if (!(activity instanceof Activity) || (!activity.isFinishing() && !activity.isDestroyed())) {
                DefaultCityDialog defaultCityDialog = new DefaultCityDialog(activity);
                defaultCityDialog.show();
                Window window = defaultCityDialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The attributes are read after show()
                // because the window is set up by then.
                attributes.width = -1;
                attributes.height = -2;
                // Gravity 17 is Gravity.CENTER.
                window.setGravity(17);
                window.getDecorView().setPadding(Preconditions2.dpToPxInt(20.0f), 0, Preconditions2.dpToPxInt(20.0f), 0);
                window.setAttributes(attributes);
                return;
            }
            return;
        }
        // This static flag is set before the place changes and the main activity starts.
        AppInitializer.initialized = true;
        PlaceListPresenter placeListPresenter = (PlaceListPresenter) this.activity.getPresenter();
        // The position indexes the adapter's dataList directly, so it must be a valid index there.
        PlaceItem placeItem = (PlaceItem) this.activity.adapter.dataList.get(position);
        Objects.requireNonNull(placeListPresenter);
        // The place becomes current in memory (a located one is also saved under
        // curr_loc_place); listeners hear of it only when the "x,y" key changed.
        ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule().setCurrItemTemp(placeItem);
        // Main is started before finish() so that the new screen is launched from a live activity.
        WeatherUtils.startMainActivity(this.activity);
        this.activity.finish();
    }
}
