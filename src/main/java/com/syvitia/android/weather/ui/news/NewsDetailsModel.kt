package com.syvitia.android.weather.ui.news

import androidx.lifecycle.MutableLiveData
import app.listeners.NewsMoreContentJob
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel
import com.syvitia.weather.core.module.news.model.News

/**
 * The news detail's data: the item with its full text, posted to newsLiveData once loaded (from
 * the store, else from the server).
 */
class NewsDetailsModel : BaseViewModel() {
    val newsLiveData = MutableLiveData<News>()

    fun loadNews(newsId: Long) {
        loadState.showLoading.value = ""
        NewsMoreContentJob(newsId, this)()
    }
}
