package paynews

import android.graphics.PointF
import android.os.Looper
import app.listeners.NewsMoreContentJob
import callback.NewsCallback
import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.android.weather.ui.news.BaseListNewsViewModel
import com.syvitia.android.weather.ui.news.NewsDetailsModel
import com.syvitia.weather.core.CoreTestBase
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.news.NewsModule
import com.syvitia.weather.core.module.news.model.CommonNewsDataResult
import com.syvitia.weather.core.module.news.model.News
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import repository.NewsRepository
import java.util.concurrent.TimeUnit

/**
 * The news jobs: a city's list and its next page, the detail, the offline cache, the cleanup.
 * Waits in src/test/pending until the core (CoreTestBase, WeatherCore, ApiClient) builds.
 */
class NewsJobsTest : CoreTestBase() {
    private val tokyo = PlaceItem().apply {
        id = 1850147
        city = "Tokyo"
        geoPoint = PointF(35.68f, 139.69f)
    }

    private fun page(page: Int, token: String?): Any? {
        var result: Any? = null
        NewsRepository.getCommonNews(tokyo.id, 35.68, 139.69, page, token, object : NewsCallback {
            override fun onSuccess(data: Any?) {
                result = data
            }

            override fun onError(code: Int) {
                result = code
            }
        })
        waitFor { result != null }
        return result
    }

    /** Room keeps the store off the main thread. */
    private fun <T> offMain(work: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(work) }
        thread.start()
        thread.join()
        return result!!.getOrThrow()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun topNewsOfACity() {
        val top = page(1, null) as CommonNewsDataResult
        assertTrue(top.list.isNotEmpty())
        assertTrue(top.list.all { !it.title.isNullOrBlank() })
    }

    @Test
    fun localNewsPagesAndStaysReadableOffline() {
        val model = BaseListNewsViewModel()
        model.loadNews(tokyo, NewsFuncType.LOCAL_NEWS, true)
        waitFor { model.newsLiveData.value != null }
        val first = model.newsLiveData.value!!
        assertEquals(NewsModule.PAGE_SIZE, first.newsList!!.size)
        assertFalse(first.noMoreData)

        model.loadNews(tokyo, NewsFuncType.LOCAL_NEWS, false)
        waitFor { model.newsLiveData.value !== first }
        val second = model.newsLiveData.value!!
        assertFalse(second.isRefresh)
        assertTrue(second.newsList!!.isNotEmpty())
        assertEquals(first.newsIds.size + second.newsList!!.size, second.newsIds.size)

        val port = backend.port
        backend.stop()
        try {
            model.loadNews(tokyo, NewsFuncType.LOCAL_NEWS, true)
            waitFor { model.newsLiveData.value !== second }
            assertTrue(model.newsLiveData.value!!.isError)
            val cached = offMain { NewsModule.database().getLocalNews(tokyo.id.toLong()) }
            assertEquals(second.newsIds.size, cached.size)
        } finally {
            restartBackend(port)
        }
    }

    @Test
    fun detailHasTextAndLink() {
        val listed = (page(1, null) as CommonNewsDataResult).list[0]
        val model = NewsDetailsModel()
        NewsMoreContentJob(listed.newsId, model)()
        waitFor { model.newsLiveData.value != null }
        val news = model.newsLiveData.value!!
        assertEquals(listed.newsId, news.newsId)
        assertFalse(news.newsContent.isNullOrBlank())
        assertTrue(news.linkUrl!!.startsWith("http"))
    }

    @Test
    fun newsOlderThanSixtyDaysAreCleanedUp() {
        val now = System.currentTimeMillis()
        val dao = NewsModule.database()
        offMain {
            dao.insert(News(newsId = 1, title = "old", publishTime = now - TimeUnit.DAYS.toMillis(61)))
            dao.insert(News(newsId = 2, title = "recent", publishTime = now - TimeUnit.DAYS.toMillis(59)))
            NewsModule.deleteOutNews(now - TimeUnit.DAYS.toMillis(60))
        }
        assertNull(offMain { dao.getNewsByNewsId(1) })
        assertNotNull(offMain { dao.getNewsByNewsId(2) })
    }
}
