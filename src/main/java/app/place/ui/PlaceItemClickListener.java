package app.place.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.common.CommonUtils;
import app.component.AppComponent;
import app.event.PlaceEvent;
import app.place.presenter.PlaceListPresenter;
import app.place.session.PlaceSession;
import app.place.session.SessionEvent;
import app.ui.citydialog.DefaultCityDialog;
import app.util.EventBusUtils;
import app.util.GsonHolder;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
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
    public final void onItemClick(View view, int i) {
        // Position -1 opens the default city dialog instead of selecting a place.
        if (i == -1) {
            Activity activity = this.activity;
            int initialValue = DefaultCityDialog.initialValue;
            // The dialog is skipped for a finishing or destroyed activity, because showing a
            // dialog on a dead window throws.
            if (!(activity instanceof Activity) || (!activity.isFinishing() && !activity.isDestroyed())) {
                DefaultCityDialog defaultCityDialog = new DefaultCityDialog(activity);
                defaultCityDialog.show();
                // The attributes are applied after show(). Width -1 is MATCH_PARENT, height -2 is
                // WRAP_CONTENT and gravity 17 is CENTER, with 20dp of padding on each side.
                Window window = defaultCityDialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                window.setGravity(17);
                window.getDecorView().setPadding(CommonUtils.dpToPx(20.0f), 0, CommonUtils.dpToPx(20.0f), 0);
                window.setAttributes(attributes);
                return;
            }
            return;
        }
        AppInitializer.initialized = true;
        PlaceListPresenter placeListPresenter = (PlaceListPresenter) this.activity.getPresenter();
        PlaceItem placeItem = (PlaceItem) this.activity.adapter.dataList.get(i);
        Objects.requireNonNull(placeListPresenter);
        PlaceSession session = ((AppComponent) WeatherAppUtils.getConfigInstance()).placeSession();
        Objects.requireNonNull(session);
        // The location key is "x,y", so x=1.5 and y=2.0 give "1.5,2.0". A place counts as changed
        // only when this string differs from the stored one.
        String str = placeItem.geoPoint.x + "," + placeItem.geoPoint.y;
        boolean changed = !str.equals(session.location);
        // The session fields are always overwritten. The events below fire only on a change.
        session.placeId = placeItem.id;
        session.location = str;
        session.currentPlace = placeItem;
        // The located place is also persisted under curr_loc_place and committed.
        if (placeItem.isLocSelect) {
            session.locatedPlace = placeItem;
            session.storage.putString("curr_loc_place", GsonHolder.GSON.toJson((Object) placeItem));
            session.storage.commit();
        }
        if (changed) {
            EventBusUtils.post(new PlaceEvent());
            session.dispatch(new SessionEvent());
        }
        // The main activity is started before this list finishes.
        WeatherUtils.startMainActivity(this.activity);
        this.activity.finish();
    }
}
