package com.syvitia.android.weather.ui.news

import androidx.lifecycle.MutableLiveData
import app.news.binder.ListItem
import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.android.weather.ui.news.adapter.NewsCommonTagBinder
import com.syvitia.android.weather.ui.news.adapter.NewsCommonTagNoImgBinder
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.news.NewsModule
import com.syvitia.weather.core.module.news.model.CommonNewsDataResult

/**
 * Pages one news section (local or environment) of a place into newsLiveData: a refresh starts
 * again at page 1, a load-more asks for the page after the last one shown. Items already shown
 * are not repeated.
 */
open class BaseListNewsViewModel : BaseViewModel() {
    val newsLiveData = MutableLiveData<UiState>()

    fun loadNews(placeItem: PlaceItem, type: NewsFuncType, isRefresh: Boolean) {
        val last = newsLiveData.value
        val page = if (isRefresh || last?.data == null) 1 else last.data.page + 1
        val token = if (isRefresh) null else last?.data?.token
        val point = placeItem.geoPoint
        NewsModule.getNewsData(placeItem.id.toLong(), point.x.toDouble(), point.y.toDouble(), type, page, token) { code, _, data ->
            if (code != 0 || data == null) {
                newsLiveData.value = UiState(isRefresh, last)
                return@getNewsData
            }
            val ids: MutableSet<Long> = if (isRefresh) HashSet() else HashSet(last?.newsIds ?: emptySet())
            val items = ArrayList<ListItem>()
            for (news in data.list) {
                if (ids.add(news.newsId)) {
                    items.add(if (news.imgUrl.isNullOrEmpty()) NewsCommonTagNoImgBinder.CommonNoImgNewsItem(news)
                              else NewsCommonTagBinder.CommonNewsItem(news))
                }
            }
            val complete = data.token.isEmpty()
            val result = CommonNewsDataResult(data.list, page, NewsModule.PAGE_SIZE, data.token, complete)
            val lastItemId = (if (isRefresh) 0 else last?.lastItemId ?: 0) + items.size
            newsLiveData.value = UiState(isRefresh, true, complete, false, items, lastItemId, ids, result)
        }
    }

    /**
     * One outcome of a load. newsList holds the new rows (the whole list on a refresh, the rows to
     * append otherwise); lastItemId counts the rows shown so far and newsIds the news among them.
     */
    class UiState(
        @JvmField val isRefresh: Boolean,
        @JvmField val isSuccess: Boolean,
        @JvmField val noMoreData: Boolean,
        @JvmField val isError: Boolean,
        @JvmField val newsList: List<ListItem>?,
        @JvmField val lastItemId: Int,
        @JvmField val newsIds: MutableSet<Long>,
        @JvmField val data: CommonNewsDataResult?,
    ) {
        /** A failed load (offline or a server error); what was shown before stays as it was. */
        constructor(isRefresh: Boolean, last: UiState?) : this(
            isRefresh, false, last?.noMoreData ?: false, true, null,
            last?.lastItemId ?: 0, last?.newsIds ?: HashSet(), last?.data
        )
    }
}
