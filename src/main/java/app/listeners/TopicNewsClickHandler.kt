/*
 * Click handler that opens NewsDetailsActivity for the clicked News, passing its newsId and the
 * TOPIC_NEWS type from the hosting NewsTopActivity.
 */
package app.listeners

import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.android.weather.ui.news.NewsDetailsActivity
import com.syvitia.android.weather.ui.news.NewsTopActivity
import com.syvitia.weather.core.module.news.model.News

class TopicNewsClickHandler(private val activity: NewsTopActivity) : (News) -> Unit {
    override fun invoke(item: News) {
        NewsDetailsActivity.start(activity, item.newsId, NewsFuncType.TOPIC_NEWS)
    }
}
