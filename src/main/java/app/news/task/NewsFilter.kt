package app.news.task

import com.syvitia.weather.core.module.news.NewsModule
import com.syvitia.weather.core.module.news.model.News
import java.util.Collections

/**
 * Which news items the app keeps (provider's checker), and the full-text loads in flight
 * (holder's tracker), so one item's text is asked for once at a time.
 */
object NewsFilter {
    @JvmField
    val provider = this

    @JvmField
    val holder = this

    private val checker = NewsChecker()
    private val tracker = ContentTracker()

    fun getNewsChecker(): NewsChecker = checker

    fun getTracker(): ContentTracker = tracker

    /**
     * Hands the item with its full text to the callback: at once when it is stored, else once
     * the server has answered, with the stored item when the server sends none. Nothing is called
     * when the item is neither stored nor sent.
     */
    @JvmStatic
    fun loadMoreContent(newsId: Long, callback: (News) -> Unit) {
        Thread {
            val stored = NewsModule.database().getNewsByNewsId(newsId)
            if (stored != null && !stored.moreContent.isNullOrEmpty()) {
                stored.newsContent = stored.moreContent
                tracker.onDone(newsId)
                callback(stored)
                return@Thread
            }
            NewsModule.getNewsMoreContent(newsId) { news ->
                tracker.onDone(newsId)
                (news ?: stored)?.let(callback)
            }
        }.start()
    }

    /** Keeps items that have an id, a title and something to open (text or link). */
    class NewsChecker {
        fun accept(news: News): Boolean =
            news.newsId > 0 && !news.title.isNullOrBlank() &&
                !(news.content.isNullOrBlank() && news.linkUrl.isNullOrBlank())
    }

    class ContentTracker {
        private val pending: MutableSet<Long> = Collections.synchronizedSet(HashSet())

        /** Marks a load as started; false when one is already running for the item. */
        fun onRequest(newsId: Long): Boolean = pending.add(newsId)

        fun onDone(newsId: Long) {
            pending.remove(newsId)
        }
    }
}
