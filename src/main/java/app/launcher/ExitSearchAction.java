/*
 * Callable from Kotlin as a no-argument function: invoke opens the main activity, then finishes
 * the search activity and returns null as its Unit result.
 */
package app.launcher;

import com.syvitia.android.weather.ui.search.SearchActivity;

import app.weather.WeatherUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Exit the current search page
 */
public final class ExitSearchAction implements Function0<Unit> {
    public final SearchActivity activity;

    public ExitSearchAction(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final Unit invoke() {
        WeatherUtils.startMainActivity(this.activity);
        this.activity.finish();
        return null;
    }
}
