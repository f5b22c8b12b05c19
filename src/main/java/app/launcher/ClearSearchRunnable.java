/*
 * Puts the search page back in its idle state: hides the location hint and loading layout,
 * re-enables the search box, empties the city results and shows the function layout instead of the
 * result list.
 */
package app.launcher;

import android.view.View;

import com.syvitia.android.weather.ui.search.SearchActivity;

/**
 * Clears the city results and resets a series of UI states
 */
public final class ClearSearchRunnable implements Runnable {
    public final SearchActivity activity;

    public ClearSearchRunnable(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void run() {
        View view = this.activity.locHintText;
        // A null locHintText skips every reset below, not only the hint.
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
        this.activity.searchEdit.setVisibility(View.VISIBLE);
        this.activity.searchEdit.setEnabled(true);
        this.activity.locLoadingLayout.setVisibility(View.GONE);
        this.activity.cityResultAdapter.dataList.clear();
        // Clearing the list alone does not redraw; this call makes the adapter show the empty
        // list.
        this.activity.cityResultAdapter.notifyDataSetChanged();
        this.activity.funcLayout.setVisibility(View.VISIBLE);
        this.activity.resultListLayout.setVisibility(View.GONE);
    }
}
