/*
 * Shows a scrolling list of news for one cached place, mixing image, text-only and ad rows in a
 * single adapter. initView finds the place from the launching intent's id and wires up the list,
 * pull-to-refresh and the back button. It then asks NewsTopModel for news with the cache allowed,
 * and observeData passes the model's LiveData to TopNewsObserver. Pull-to-refresh, load-more and a
 * tap on the no-network view all go through reloadNews, which sets needReload and turns off
 * load-more before asking the model for a fetch without the cache. The no-network view is shown
 * only while the adapter holds no rows.
 */
package com.syvitia.android.weather.ui.news

import analytics.EventReporter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.news.binder.NewsAdBinder
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.syvitia.android.weather.databinding.ActivityTopNewsBinding
import com.syvitia.android.weather.ui.news.adapter.NewsCommonAdapter
import com.syvitia.android.weather.ui.news.adapter.NewsTopTagBinder
import com.syvitia.android.weather.ui.news.adapter.NewsTopTagNoImgBinder
import com.syvitia.android.weather.ui.widget.recyclerview.VerticalDivideLineItemDecoration
import com.syvitia.app.framework.mvvm.base.activity.BaseVmVbActivity
import com.syvitia.weather.core.module.model.PlaceItem
import com.weather.forecast.channel.local.R
import app.component.AppComponent
import edge.EdgeToEdgeHelper
import listeners.BannerClickListener
import app.listeners.TopNewsObserver
import app.listeners.TopicNewsClickHandler
import app.listeners.TopicNewsListClickHandler
import loadmore.NewsLoadMoreView
import com.syvitia.android.weather.utils.ScreenUtils
import util.appComponent
import util.setDebouncedClickListener

class NewsTopActivity : BaseVmVbActivity<NewsTopModel, ActivityTopNewsBinding>() {

    companion object {
    }

    private var placeItem: PlaceItem? = null
    /**
     * Running sum of the vertical scroll deltas from onScrolled, in pixels, compared against 1800
     * when scrolling stops.
     */
    @JvmField
    var scrollOffset = 0
    private var noNetView: View? = null
    /**
     * Set to true at the start of every reloadNews; as a public JVM field it can be read from
     * outside this class.
     */
    @JvmField
    var needReload = true

    /** Shown over an empty list, inflated on first use. */
    @JvmField
    var placeholderView: View? = null
    /**
     * Each row type is registered with its own binder, and the two news binders also get a Differ
     * and a click handler built on this activity.
     */
    @JvmField
    val adapter = NewsCommonAdapter().apply {
        addItemBinder(
            NewsTopTagBinder.NewsItem::class.java, NewsTopTagBinder(
                TopicNewsClickHandler(this@NewsTopActivity)
            ), NewsTopTagBinder.Differ()
        )
        addItemBinder(
            NewsTopTagNoImgBinder.NoImgNewsItem::class.java, NewsTopTagNoImgBinder(
                TopicNewsListClickHandler(this@NewsTopActivity)
            ), NewsTopTagNoImgBinder.Differ()
        )
        addItemBinder(NewsAdBinder.AdItem::class.java, NewsAdBinder())
        // Load-more fires automatically near the end of the list and, like pull-to-refresh, calls
        // reloadNews(false).
        loadMoreModule.apply {
            loadMoreView = NewsLoadMoreView(1)
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    reloadNews(false)
                }
            })
            isAutoLoadMore = true
        }
    }

    override fun initView() {
        ScreenUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c0))
        EdgeToEdgeHelper.enable(this)

        // The place id comes from the intent, or 0 if it is missing, and is matched against the
        // cached place list; with no match placeItem stays null and neither initView nor
        // reloadNews starts a fetch.
        placeItem =
            (intent?.getIntExtra("intent_key_placeid", 0) ?: 0).let { id ->
                (appComponent as AppComponent).placeModule.placeCacheList.firstOrNull { it.id == id }
            }

        // With no item animator, row changes appear without animation.
        binding.rvList.itemAnimator = null

        binding.rvList.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this,
                ScreenUtils.dp(6f).toInt(),
                ContextCompat.getColor(this, R.color.c0_1)
            )
        )
        binding.rvList.adapter = adapter

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.c3))
        binding.swipeRefresh.setOnRefreshListener {
            reloadNews(false)
        }
        binding.ivBack.setDebouncedClickListener {
            this.finish()
        }
        binding.viewBanner.setAdId("news_list_banner", BannerClickListener(this))

        // The first load passes cache = true, so cached rows can be posted before the network
        // result.
        placeItem?.let {
            viewModel.refreshNews(it, true)
        }
        // Shows the scroll-to-top button once the list has been scrolled far enough
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only when scrolling settles; for example, after scrolling down 2000
                    // px and back up 300 px the offset is 1700, so the button hides.
                    if (scrollOffset >= 1_800) {
                        binding.cvScroll.visibility = View.VISIBLE
                    } else {
                        binding.cvScroll.visibility = View.GONE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
            }
        })
        // Scrolling back to the top also reaches onScrolled with negative dy values, which lowers
        // scrollOffset again.
        binding.cvScroll.setOnClickListener {
            binding.rvList.smoothScrollToPosition(0)
        }
        EventReporter.logEventWithSubBehavior("news_list_show", "type", "top")
    }

    override fun observeData() {
        viewModel.newsLiveData.observe(this, TopNewsObserver(this, 0))
    }

    fun reloadNews(isRefresh: Boolean) {
        needReload = true
        // Load-more is switched off here before the request, and nothing in this class turns it
        // back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        placeItem?.let {
            viewModel.refreshNews(it, false)
        }
    }

    fun showLoadFailed() {
        showNoNetworkView()
    }

    fun showNoNetworkView() {
        // Returns early when rows are present, so a failed load leaves the existing list on
        // screen.
        if (!adapter.data.isEmpty()) return
        // Inflated once, without being attached to the list, and reused for later failures;
        // tapping it calls reloadNews to retry.
        if (noNetView == null) {
            noNetView = layoutInflater.inflate(
                R.layout.view_news_list_nonet,
                binding.rvList,
                false
            )
            noNetView?.setOnClickListener {
                reloadNews(true)
            }
        }
        noNetView?.let {
            adapter.setEmptyView(it)
        }
    }
}
