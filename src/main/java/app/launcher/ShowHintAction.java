/*
 * Used as a Kotlin function callback; invoke touches only bannerView and returns null, so callers
 * read no result from it.
 */
package app.launcher;

import android.view.View;

import com.syvitia.android.weather.ui.search.SearchActivity;

import kotlin.jvm.functions.Function0;

/**
 * Shows the banner view of the search page
 */
public final class ShowHintAction implements Function0<Object> {
    public final SearchActivity activity;

    public ShowHintAction(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
        return null;
    }
}
