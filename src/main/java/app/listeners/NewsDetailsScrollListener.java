/*
 * Forwards each scroll change of the watched view to NewsDetailsActivity.onContentScrolled,
 * ignoring the new and old coordinates it is given.
 */
package app.listeners;

import android.view.View;

import app.weather.util2.Preconditions2;

import com.syvitia.android.weather.ui.news.NewsDetailsActivity;

public final class NewsDetailsScrollListener implements View.OnScrollChangeListener {
    public final NewsDetailsActivity activity;

    public NewsDetailsScrollListener(NewsDetailsActivity newsDetailsActivity) {
        this.activity = newsDetailsActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NewsDetailsActivity newsDetailsActivity = this.activity;
        NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
        Preconditions2.checkParamNotNull(newsDetailsActivity, "this$0");
        newsDetailsActivity.onContentScrolled();
    }
}
