/*
 * Handles two clicks on the top news screen. Kind 0 jumps the list back to the top, and any other
 * kind reloads the news.
 */
package app.listeners;

import android.view.View;

import app.weather.util2.Preconditions2;

import com.syvitia.android.weather.databinding.ActivityTopNewsBinding;
import com.syvitia.android.weather.ui.news.NewsTopActivity;

public final class TopNewsClickListener implements View.OnClickListener {
    /**
     * TopNewsObserver passes 1 for the empty-list placeholder, so tapping the placeholder reloads.
     */
    public final int kind;
    public final NewsTopActivity activity;

    public TopNewsClickListener(NewsTopActivity newsTopActivity, int kind) {
        this.kind = kind;
        this.activity = newsTopActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            NewsTopActivity newsTopActivity = this.activity;
            NewsTopActivity.Companion companion = NewsTopActivity.Companion;
            Preconditions2.checkParamNotNull(newsTopActivity, "this$0");
            newsTopActivity.reloadNews(false);
            return;
        }
        NewsTopActivity newsTopActivity2 = this.activity;
        NewsTopActivity.Companion companion2 = NewsTopActivity.Companion;
        Preconditions2.checkParamNotNull(newsTopActivity2, "this$0");
        // scrollOffset is reset to 0 to match the jump to position 0. cvScroll is then hidden with
        // 8, which is View.GONE.
        newsTopActivity2.scrollOffset = 0;
        ((ActivityTopNewsBinding) newsTopActivity2.getBinding()).rvList.scrollToPosition(0);
        ((ActivityTopNewsBinding) newsTopActivity2.getBinding()).cvScroll.setVisibility(8);
    }
}
