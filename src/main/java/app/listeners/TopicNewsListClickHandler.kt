/*
 * Opens NewsDetailsActivity from the given NewsTopActivity when a News item is clicked, passing
 * the item's newsId with the TOPIC_NEWS type.
 */
package app.listeners

import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.android.weather.ui.news.NewsDetailsActivity
import com.syvitia.android.weather.ui.news.NewsTopActivity
import com.syvitia.weather.core.module.news.model.News

class TopicNewsListClickHandler(private val context: NewsTopActivity) : (News) -> Unit {
    override fun invoke(item: News) {
        NewsDetailsActivity.start(context, item.newsId, NewsFuncType.TOPIC_NEWS)
    }
}
