/*
 * Handles taps on suggested cities with the same rules as the global list, reading
 * recommendAdapter. The id -1 entry requests location even in selection mode; other cities are
 * returned or applied and added.
 */
package app.launcher;

import android.view.View;

import analytics.EventReporter;

import com.syvitia.android.weather.ui.search.SearchActivity;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;

/**
 * Search Suggestion Adapter Listener
 */
public final class SearchSuggestClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public SearchSuggestClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CityDetailInfo cityDetailInfo = (CityDetailInfo) this.activity.recommendAdapter.dataList.get(position);
        // Id -1 triggers a location request instead of a city choice.
        if (cityDetailInfo.id == -1) {
            EventReporter.INSTANCE.onEvent("search_click_position");
            this.activity.requestLocation();
        } else if (this.activity.fromSelect) {
            SearchActivity.returnSelectedCity(this.activity, cityDetailInfo);
        } else {
            // No fromCity check here; applying is always followed by handleAddCity.
            EventReporter.INSTANCE.onEvent("search_recommend");
            SearchActivity.applyCitySelection(this.activity, cityDetailInfo, false);
            SearchActivity.handleAddCity(this.activity);
        }
    }
}
