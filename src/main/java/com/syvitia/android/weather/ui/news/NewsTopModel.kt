/*
 * Loads news for a place and publishes it as a UiState through newsLiveData for the activity to
 * observe. refreshNews runs on the IO dispatcher and can first post rows built from the database
 * cache. It then either posts an offline state or asks NewsRepository for page 1 and posts the
 * result or an error state. Both the cache and network branches turn News items into rows with
 * buildListItems, which interleaves ad rows, and collect the news ids into a set. Every update
 * goes through postValue, so it can come from a background thread.
 */
package com.syvitia.android.weather.ui.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import core.AppContext
import app.news.binder.ListItem
import app.news.binder.NewsAdBinder
import callback.NewsCallback
import com.syvitia.android.weather.ui.news.adapter.NewsTopTagBinder
import com.syvitia.android.weather.ui.news.adapter.NewsTopTagNoImgBinder
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.news.model.CommonNewsDataResult
import com.syvitia.weather.core.module.news.model.News
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.NewsRepository
import app.weather.util.NetworkUtils

class NewsTopModel : BaseViewModel() {
    val newsLiveData = MutableLiveData<BaseListNewsViewModel.UiState>()

    /**
     * Maps each News to a row, text-only when imgUrl is null or empty, and counts list slots in
     * position, so an ad goes wherever (position - 1) % 6 == 0. Starting at 0, five news give
     * item, ad, item, item, item, item, because slot 0 yields -1 % 6 = -1 in Kotlin and gets no
     * leading ad. After the loop one more ad is added if the next free slot is an ad slot; for
     * example, a single news ends at position 1 and gets a trailing ad.
     */
    fun buildListItems(news: List<News>, position: Int, placeItem: PlaceItem): List<ListItem> {
        var position = position
        val items = ArrayList<ListItem>()
        for (n in news) {
            // An ad item takes every sixth slot, starting at index 1
            if ((position - 1) % 6 == 0) {
                items.add(NewsAdBinder.AdItem())
                position++
            }
            if (n.imgUrl.isNullOrEmpty()) {
                items.add(NewsTopTagNoImgBinder.NoImgNewsItem(n))
            } else {
                items.add(NewsTopTagBinder.NewsItem(n))
            }
            position++
        }
        if ((position - 1) % 6 == 0) {
            items.add(NewsAdBinder.AdItem())
        }
        return items
    }

    fun refreshNews(placeItem: PlaceItem, cache: Boolean) {
        val placeId = placeItem.id
        val point = placeItem.geoPoint
        // The geo point's x is used as the latitude and y as the longitude.
        val lat = point.x.toDouble()
        val lng = point.y.toDouble()
        viewModelScope.launch(Dispatchers.IO) {
            // With cache = true, cached topic news for this place id are posted first when there
            // are any, and the network fetch still follows.
            if (cache) {
                val cacheNews =
                    NewsRepository.dbProvider.database().getTopicNews(placeId.toLong())
                if (!cacheNews.isEmpty()) {
                    val items = buildListItems(
                        cacheNews,
                        0,
                        placeItem
                    )
                    // lastItemId is the row count including ad rows, not a news id.
                    val lastItemId = items.size
                    val set: MutableSet<Long> = HashSet()
                    for (cacheItem in cacheNews) {
                        set.add(cacheItem.newsId)
                    }
                    // Cached results carry an empty CommonNewsDataResult in place of a server
                    // response.
                    val data = CommonNewsDataResult(
                        ArrayList<News>(),
                        1,
                        15,
                        "",
                        false
                    )
                    val uiState =
                        BaseListNewsViewModel.UiState(
                            true,
                            true,
                            false,
                            false,
                            items,
                            lastItemId,
                            set,
                            data
                        )
                    newsLiveData.postValue(uiState)
                }
            }
            // When offline, a state built from the current LiveData value is posted after a 200 ms
            // delay, and the coroutine returns before any network request.
            if (!NetworkUtils.isNetworkAvailable(AppContext.context)) {
                delay(200)
                newsLiveData.postValue(
                    BaseListNewsViewModel.UiState(
                        true,
                        newsLiveData.value
                    )
                )
                return@launch
            }
            NewsRepository.getCommonNews(
                placeId, lat, lng,
                1, null,
                object : NewsCallback {
                    override fun onSuccess(data: Any?) {
                        val result = data as CommonNewsDataResult
                        val items = buildListItems(
                            result.list,
                            0,
                            placeItem
                        )
                        // Unlike the cache state, which passes false, the third argument here is
                        // whether the server marked the list complete.
                        val complete = result.isComplete
                        val lastItemId = items.size
                        val set: MutableSet<Long> = HashSet()
                        for (mbItem in result.list) {
                            set.add(mbItem.newsId)
                        }
                        val uiState =
                            BaseListNewsViewModel.UiState(
                                true,
                                true,
                                complete,
                                false,
                                items,
                                lastItemId,
                                set,
                                result
                            )
                        newsLiveData.postValue(uiState)
                    }

                    // On failure the new state wraps the current value with a false flag instead
                    // of new rows.
                    override fun onError(code: Int) {
                        val uiState =
                            BaseListNewsViewModel.UiState(
                                false,
                                newsLiveData.value
                            )
                        newsLiveData.postValue(uiState)
                    }
                })
        }
    }
}
