/*
 * Observes LiveData for the top news screen: kind 0 applies list-loading UI states, and any other
 * kind receives network states. For a UI state it stops the refresh spinner and re-enables
 * load-more. It then replaces the list on a refresh or appends a page otherwise, and tells the
 * adapter's load-more module whether the page failed, more pages remain, or the list has ended. An
 * empty refresh on an empty adapter shows a placeholder whose tap reloads through
 * TopNewsClickListener.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.network.NetworkState;
import app.weather.util2.Preconditions2;

import com.syvitia.android.weather.databinding.ActivityTopNewsBinding;
import com.syvitia.android.weather.ui.news.BaseListNewsViewModel;
import com.syvitia.android.weather.ui.news.NewsTopActivity;
import com.syvitia.app.framework.mvvm.base.activity.BaseVmActivity;
import com.weather.forecast.channel.local.R;

public final class TopNewsObserver implements Observer {
    /**
     * Typed as BaseVmActivity, but cast to NewsTopActivity when kind is 0.
     */
    public final BaseVmActivity activity;

    public final int kind;

    public TopNewsObserver(BaseVmActivity baseVmActivity, int kind) {
        this.kind = kind;
        this.activity = baseVmActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        // Network states are only checked for null here and change nothing on screen.
        if (i != 0) {
            NetworkState networkState = (NetworkState) value;
            Preconditions2.checkParamNotNull(this.activity, "this$0");
            Preconditions2.checkExpressionNotNull(networkState, "it");
            return;
        }
        NewsTopActivity newsTopActivity = (NewsTopActivity) this.activity;
        BaseListNewsViewModel.UiState uiState = (BaseListNewsViewModel.UiState) value;
        NewsTopActivity.Companion companion = NewsTopActivity.Companion;
        Preconditions2.checkParamNotNull(newsTopActivity, "this$0");
        ((ActivityTopNewsBinding) newsTopActivity.getBinding()).swipeRefresh.setRefreshing(false);
        // Load-more is re-enabled on every update, failures included.
        newsTopActivity.adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (uiState.isRefresh) {
            // An error flag takes precedence over the success flag. A refresh that is neither an
            // error nor a success with a list falls to the last else, which fails load-more and
            // shows the failure.
            if (uiState.isError) {
                newsTopActivity.showLoadFailed();
            } else if (uiState.isSuccess && uiState.newsList != null) {
                // An empty refresh leaves existing rows in place when the adapter already has
                // data. The placeholder is shown only when the adapter is empty too.
                if (!uiState.newsList.isEmpty()) {
                    newsTopActivity.adapter.setList(uiState.newsList);
                    // needReload limits the bottom-up entry animation to the first non-empty
                    // refresh after the flag is set. The flag is cleared once the animation is
                    // scheduled.
                    if (newsTopActivity.needReload) {
                        RecyclerView recyclerView = ((ActivityTopNewsBinding) newsTopActivity.getBinding()).rvList;
                        Preconditions2.checkExpressionNotNull(recyclerView, "mViewBind.rvList");
                        Context context = recyclerView.getContext();
                        Preconditions2.checkExpressionNotNull(context, "viewGroup.context");
                        LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
                        Preconditions2.checkExpressionNotNull(loadLayoutAnimation, "loadLayoutAnimation(cont…ut_animation_from_bottom)");
                        recyclerView.setLayoutAnimation(loadLayoutAnimation);
                        recyclerView.scheduleLayoutAnimation();
                        newsTopActivity.needReload = false;
                    }
                } else if (newsTopActivity.adapter.getData().isEmpty()) {
                    // The placeholder is inflated once, with rvList as parent for layout
                    // parameters but not attached to it, and is reused by later empty refreshes.
                    if (newsTopActivity.placeholderView == null) {
                        View inflate = newsTopActivity.getLayoutInflater().inflate(R.layout.view_news_list_empty, ((ActivityTopNewsBinding) newsTopActivity.getBinding()).rvList, false);
                        newsTopActivity.placeholderView = inflate;
                        if (inflate != null) {
                            inflate.setOnClickListener(new TopNewsClickListener(newsTopActivity, 1));
                        }
                    }
                    View view = newsTopActivity.placeholderView;
                    if (view != null) {
                        newsTopActivity.adapter.setEmptyView(view);
                    }
                }
                // noMoreData chooses between loadMoreComplete, which allows another page request,
                // and loadMoreEnd.
                if (!uiState.noMoreData) {
                    newsTopActivity.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    newsTopActivity.adapter.getLoadMoreModule().loadMoreEnd(false);
                }
            } else {
                newsTopActivity.adapter.getLoadMoreModule().loadMoreFail();
                newsTopActivity.showLoadFailed();
            }
        } else if (!uiState.isSuccess || uiState.newsList == null) {
            newsTopActivity.adapter.getLoadMoreModule().loadMoreFail();
        } else {
            // A successful page is appended with addData, even when empty, and then the same
            // complete-or-end choice follows.
            newsTopActivity.adapter.addData(uiState.newsList);
            if (!uiState.noMoreData) {
                newsTopActivity.adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                newsTopActivity.adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        }
    }
}
