package app.launcher;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.ui.search.SearchActivity;

import java.util.List;

/**
 * Update the location search results
 */
public final class SearchResultsUpdater implements Runnable {
    public final List cities;
    public final SearchActivity activity;

    @Override
    @SuppressLint("NewApi")
    public final void run() {
        SearchActivity searchActivity = this.activity;
        // Does nothing once the search is cancelled or while locationRetryText is null.
        if (!searchActivity.searchCancelled && searchActivity.locationRetryText != null) {
            // An empty list picks the empty layout: the empty view and funcLayout show, and the list and
            // retry text hide. The adapter keeps its old data on this path.
            if (d_2.l(this.cities)) {
                this.activity.funcLayout.setVisibility(View.VISIBLE);
                this.activity.locationEmptyView.setVisibility(View.VISIBLE);
                this.activity.locationResultListLayout.setVisibility(View.GONE);
                this.activity.locationResultList.setVisibility(View.GONE);
                this.activity.locationRetryText.setVisibility(View.GONE);
                return;
            }
            this.activity.locationEmptyView.setVisibility(View.GONE);
            this.activity.funcLayout.setVisibility(View.GONE);
            this.activity.locationResultListLayout.setVisibility(View.VISIBLE);
            this.activity.locationResultList.setVisibility(View.VISIBLE);
            this.activity.locationRetryText.setVisibility(View.VISIBLE);
            // The adapter gets the list only after its views are visible.
            this.activity.locationResultAdapter.setDataList(this.cities);
        }
    }

    public SearchResultsUpdater(SearchActivity searchActivity, List list) {
        this.activity = searchActivity;
        this.cities = list;
    }
}
