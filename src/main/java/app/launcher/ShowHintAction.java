package app.launcher;

import android.view.View;

import com.syvitia.android.weather.ui.search.SearchActivity;

/**
 * Shows the banner view of the search page
 */
public final class ShowHintAction implements eb.a_2 {
    public final SearchActivity activity;

    public ShowHintAction(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    /**
     * Only makes bannerView visible. Null is the Object result.
     */
    @Override
    public final Object invoke() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
        return null;
    }
}
