package com.syvitia.android.weather.ui.news

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.AppComponent
import app.hurricane.map.ViewUpdateObserver
import app.news.binder.NewsAdBinder
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.syvitia.android.weather.databinding.FragmentNewsCommonListBinding
import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.android.weather.ui.news.adapter.NewsCommonAdapter
import com.syvitia.android.weather.ui.news.adapter.NewsCommonTagBinder
import com.syvitia.android.weather.ui.news.adapter.NewsCommonTagNoImgBinder
import com.syvitia.app.framework.mvvm.base.fragment.BaseVmFragment
import com.weather.forecast.channel.local.R
import loadmore.NewsLoadMoreView

/**
 * One tab of the news screen: a place's local or environment news, refreshed by pulling and
 * paged at the end of the list; a tap opens the detail.
 */
open class BaseListNewsFragment : BaseVmFragment<BaseListNewsViewModel, FragmentNewsCommonListBinding>() {

    companion object {
        private const val ARG_CITY_ID = "city_id"
        private const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(cityId: Int, type: NewsFuncType): BaseListNewsFragment =
            BaseListNewsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CITY_ID, cityId)
                    putInt(ARG_TYPE, type.id)
                }
            }
    }

    @JvmField
    val adapter = NewsCommonAdapter()

    /** The view shown over an empty list, inflated on first use. */
    @JvmField
    var emptyView: View? = null

    /** The rows slide in on the first list shown. */
    @JvmField
    var needAnimate = true

    private var errorView: View? = null

    private val type: NewsFuncType
        get() = NewsFuncType.getTypeById(arguments?.getInt(ARG_TYPE) ?: 0)

    override fun initView() {
        val open: (com.syvitia.weather.core.module.news.model.News) -> Unit = {
            NewsDetailsActivity.start(requireContext(), it.newsId, type)
        }
        adapter.addItemBinder(NewsCommonTagBinder.CommonNewsItem::class.java, NewsCommonTagBinder(open))
        adapter.addItemBinder(NewsCommonTagNoImgBinder.CommonNoImgNewsItem::class.java, NewsCommonTagNoImgBinder(open))
        adapter.addItemBinder(NewsAdBinder.AdItem::class.java, NewsAdBinder())
        adapter.loadMoreModule.loadMoreView = NewsLoadMoreView(0)
        adapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { loadNews(true) })
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = adapter
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c3))
        binding.swipeRefresh.setOnRefreshListener { loadNews(false) }
        loadNews(false)
    }

    override fun observeData() {
        viewModel.newsLiveData.observe(viewLifecycleOwner, ViewUpdateObserver(this, 3))
    }

    /** false starts the list over, true asks for the next page. */
    fun loadNews(loadMore: Boolean) {
        val cityId = arguments?.getInt(ARG_CITY_ID) ?: 0
        val place = AppComponent.getInstance().placeModule.placeCacheList.firstOrNull { it.id == cityId } ?: return
        if (!loadMore) {
            binding.swipeRefresh.isRefreshing = true
        }
        viewModel.loadNews(place, type, !loadMore)
    }

    /** Over an empty list, the no-network view; a tap on it tries again. */
    fun showErrorView() {
        if (adapter.data.isNotEmpty()) return
        val view = errorView ?: layoutInflater.inflate(R.layout.view_news_list_nonet, binding.rvList, false).also {
            it.setOnClickListener { loadNews(false) }
            errorView = it
        }
        adapter.setEmptyView(view)
    }
}
