/*
 * Moves the main activity's pager to a chosen place and makes that place current. Nothing changes
 * if the place has no geo point, if there is no adapter or item list, or if the pager is already
 * on the target page. Otherwise the place is set as current first, and then the pager jumps to its
 * page without smooth scrolling.
 */
package app.main;

import com.syvitia.android.weather.databinding.ActivityMainBinding;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.MainViewPagerAdapter;
import com.syvitia.weather.core.module.model.PlaceItem;

import java.util.List;

import app.component.AppComponent;

import app.weather.util.WeatherAppUtils;

import app.weather.util2.Preconditions2;

public final class PlaceSelectTask implements Runnable {
    public final PlaceItem item;
    public final MainActivity activity;

    public PlaceSelectTask(PlaceItem placeItem, MainActivity mainActivity) {
        this.item = placeItem;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int index;
        PlaceItem placeItem = this.item;
        MainActivity mainActivity = this.activity;
        Preconditions2.checkParamNotNull(placeItem, "$item");
        Preconditions2.checkParamNotNull(mainActivity, "this$0");
        if (placeItem.geoPoint != null) {
            MainViewPagerAdapter mainViewPagerAdapter = mainActivity.viewPagerAdapter;
            if (mainViewPagerAdapter != null) {
                List list = mainViewPagerAdapter.items;
                if (list == null) {
                    return;
                }
                // A place that is not in the list gives -1 from indexOf and falls back to page 0.
                // An unknown place therefore selects the first page.
                int foundIndex = list.indexOf(placeItem);
                if (foundIndex < 0 || foundIndex >= list.size()) {
                    index = 0;
                } else {
                    index = foundIndex;
                }
                // If the pager already shows the target page, the current place is not set either.
                // For example, an unknown place while page 0 is showing changes nothing.
                if (((ActivityMainBinding) mainActivity.getMViewBind()).centerBinding.viewpager.getCurrentItem() == index) {
                    return;
                }
                ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule().setCurrentPlace(placeItem);
                ((ActivityMainBinding) mainActivity.getMViewBind()).centerBinding.viewpager.setCurrentItem(index, false);
            }
        }
    }
}
