package app.launcher;

import com.syvitia.android.weather.ui.search.SearchActivity;

import app.weather.WeatherUtils;

/**
 * Exit the current search page
 */
public final class ExitSearchAction implements eb.a_2 {
    public final SearchActivity activity;

    public ExitSearchAction(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    /**
     * Starts the main activity first, then finishes the search page. Always returns null.
     */
    @Override
    public final Object invoke() {
        WeatherUtils.startMainActivity(this.activity);
        this.activity.finish();
        return null;
    }
}
