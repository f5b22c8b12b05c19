/*
 * Records the news id with the filter's tracker, then loads more content for it, posting the
 * result into the model.
 */
package app.listeners

import app.news.task.NewsFilter
import com.syvitia.android.weather.ui.news.NewsDetailsModel

class NewsMoreContentJob(private val newsId: Long, private val model: NewsDetailsModel) {
    operator fun invoke() {
        val aux = NewsFilter.holder.getTracker()
        aux.onRequest(newsId)

        NewsFilter.loadMoreContent(newsId, NewsLoadCallback(model))
    }
}
