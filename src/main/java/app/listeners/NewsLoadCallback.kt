/*
 * Posts each loaded News into the model's newsLiveData; postValue can be called from a background
 * thread.
 */
package app.listeners

import com.syvitia.android.weather.ui.news.NewsDetailsModel
import com.syvitia.weather.core.module.news.model.News

class NewsLoadCallback(private val model: NewsDetailsModel) : (News) -> Unit {
    override fun invoke(news: News) {
        model.newsLiveData.postValue(news)
    }
}
