/*
 * Handles taps on location results. In selection mode the city is returned to the caller;
 * otherwise it is applied with true as the third argument and then the page finishes or adds the
 * city, like the keyword list.
 */
package app.launcher;

import android.view.View;

import com.syvitia.android.weather.ui.search.SearchActivity;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;

/**
 * Search localization result Adapter listener
 */
public final class SearchLocationClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public SearchLocationClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Unlike the keyword listener, the position is not checked against the list size.
        CityDetailInfo cityDetailInfo = (CityDetailInfo) this.activity.locationResultAdapter.dataList.get(position);
        String clickedName = cityDetailInfo.name;
        // An id of -10 with at least two items uses item 1 instead, renamed to the tapped entry's
        // name; tapping item 0 (id -10, name A) applies item 1 with name A. This renames item 1
        // inside the adapter's own list. With one item the -10 entry is used as is.
        if (cityDetailInfo.id == -10 && this.activity.locationResultAdapter.dataList.size() > 1) {
            cityDetailInfo = (CityDetailInfo) this.activity.locationResultAdapter.dataList.get(1);
            cityDetailInfo.name = clickedName;
        }
        if (this.activity.fromSelect) {
            SearchActivity.returnSelectedCity(this.activity, cityDetailInfo);
            return;
        }
        SearchActivity.applyCitySelection(this.activity, cityDetailInfo, true);
        if (this.activity.fromCity) {
            this.activity.finish();
        } else {
            SearchActivity.handleAddCity(this.activity);
        }
    }
}
