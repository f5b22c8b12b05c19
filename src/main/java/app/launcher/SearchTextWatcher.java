/*
 * Debounces typing in the search box. Only onTextChanged does work: it copies the trimmed text
 * into the activity's keyword and the result adapter, toggles the clear button and result views,
 * and reposts searchTask on searchHandler. beforeTextChanged and afterTextChanged are empty.
 */
package app.launcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.android.weather.ui.search.SearchActivity;

/**
 * Text content listener of the search bar,
 * containing a certain delay logic
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    /**
     * Runs on every edit. It stores the trimmed keyword, updates the views, then restarts the 800
     * ms delay before searchTask runs.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchActivity searchActivity = this.activity;
        searchActivity.keyword = searchActivity.searchEdit.getText().toString().trim();
        SearchActivity searchActivity2 = this.activity;
        // clearedOnLocate skips only the view updates, and only for one edit; it is reset below on
        // every call, while the keyword and the delay are still updated.
        if (!searchActivity2.clearedOnLocate) {
            // The assignment copies the keyword into the adapter and tests it in one step; an
            // empty keyword shows funcLayout and hides the results, empty view and clear button.
            if (!TextUtils.isEmpty(searchActivity2.cityResultAdapter.keyword = searchActivity2.keyword)) {
                this.activity.clearButton.setVisibility(View.VISIBLE);
            } else {
                this.activity.funcLayout.setVisibility(View.VISIBLE);
                this.activity.resultListLayout.setVisibility(View.GONE);
                this.activity.cityResultList.setVisibility(View.GONE);
                this.activity.emptyView.setVisibility(View.GONE);
                this.activity.clearButton.setVisibility(View.GONE);
            }
        }
        SearchActivity searchActivity3 = this.activity;
        searchActivity3.clearedOnLocate = false;
        // Removing the pending task first means only the last of quick edits runs a search: three
        // letters typed 300 ms apart run searchTask once, 800 ms after the third.
        searchActivity3.searchHandler.removeCallbacks(searchActivity3.searchTask);
        SearchActivity searchActivity4 = this.activity;
        searchActivity4.searchHandler.postDelayed(searchActivity4.searchTask, 800L);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
