/*
 * Handles taps on the global city list. The id test comes before fromSelect, so the id -1 entry
 * requests location even in selection mode; other cities are returned to the caller or applied and
 * added.
 */
package app.launcher;

import android.view.View;

import analytics.EventReporter;

import com.syvitia.android.weather.ui.search.SearchActivity;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;

/**
 * Global city list Adapter Listener
 */
public final class SearchRecentClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public SearchRecentClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CityDetailInfo cityDetailInfo = (CityDetailInfo) this.activity.globalAdapter.dataList.get(position);
        // Id -1 triggers a location request instead of a city choice.
        if (cityDetailInfo.id == -1) {
            EventReporter.INSTANCE.onEvent("search_click_position");
            this.activity.requestLocation();
        } else if (this.activity.fromSelect) {
            SearchActivity.returnSelectedCity(this.activity, cityDetailInfo);
        } else {
            // Unlike the keyword list, fromCity is not checked; this path always goes on to
            // handleAddCity.
            EventReporter.INSTANCE.onEvent("search_recommend");
            SearchActivity.applyCitySelection(this.activity, cityDetailInfo, false);
            SearchActivity.handleAddCity(this.activity);
        }
    }
}
