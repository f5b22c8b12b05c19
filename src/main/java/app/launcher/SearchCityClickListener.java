/*
 * Handles taps on keyword search results. In selection mode the tapped city is returned to the
 * caller. Otherwise it is applied, then the page either finishes when opened from the city screen
 * or goes through the add-city step.
 */
package app.launcher;

import android.view.View;

import analytics.EventReporter;

import com.syvitia.android.weather.ui.search.SearchActivity;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;

/**
 * Search results of Keywords Adapter Listener
 */
public final class SearchCityClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public SearchCityClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Positions at or past the list size are ignored, so a tap that arrives after the list was
        // cleared does nothing.
        if (position < this.activity.cityResultAdapter.dataList.size()) {
            CityDetailInfo cityDetailInfo = (CityDetailInfo) this.activity.cityResultAdapter.dataList.get(position);
            if (this.activity.fromSelect) {
                SearchActivity.returnSelectedCity(this.activity, cityDetailInfo);
                return;
            }
            // Reported only outside selection mode, because returnSelectedCity returns first.
            EventReporter.INSTANCE.onEvent("search_click_city");
            if (this.activity.fromCity) {
                SearchActivity.applyCitySelection(this.activity, cityDetailInfo, false);
                this.activity.finish();
            } else {
                // Both branches pass false as the third argument; only the follow-up step differs.
                SearchActivity.applyCitySelection(this.activity, cityDetailInfo, false);
                SearchActivity.handleAddCity(this.activity);
            }
        }
    }
}
