/*
 * Walks the news features from the home page, with Tokyo made the current place before launch, and
 * checks the screens against the news module and its database. card waits for the home card's
 * pager to fill, openMoreNews clicks through to the city list, and laidOut gives that list rows to
 * scroll or tap. find, titles, assertApart and offMain serve several tests, and one test stops
 * backend midway, so its later reads must come from stored news.
 */
package paynews

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.component.AppComponent
import app.news.binder.ListItem
import com.syvitia.android.weather.core.task.NewsTask
import com.syvitia.android.weather.ui.news.BaseListNewsFragment
import com.syvitia.android.weather.ui.news.NewsActivity
import com.syvitia.android.weather.ui.news.NewsDetailsActivity
import com.syvitia.android.weather.ui.news.NewsTopActivity
import com.syvitia.android.weather.ui.news.adapter.NewsCommonTagBinder
import com.syvitia.android.weather.ui.news.adapter.NewsTopTagBinder
import com.syvitia.android.weather.ui.weatherview.WeatherNewView
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.news.NewsModule
import com.syvitia.weather.core.module.news.model.News
import com.syvitia.weather.core.module.system.ConfigMngKt
import com.weather.forecast.channel.local.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/** The news jobs from the home page of a saved city: the list, its next page, the detail, the cache, the cleanup. */
class NewsJobsTest : AppTestBase() {
    /**
     * Tokyo's id here is the same one a later test uses to read its stored topic news, and the
     * list titles are expected to name Tokyo.
     */
    override fun beforeLaunch() {
        AppComponent.getInstance().placeModule.setCurrItem(PlaceItem().apply {
            id = 1850147
            city = "Tokyo"
            geoPoint = PointF(35.6762f, 139.6503f)
        })
    }

    /**
     * Pre-order, depth-first: the view itself is checked first, then each child subtree by index,
     * so the first match in that order wins. Returns null when nothing in the tree has the type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Rows of any other type, or with a null news or title, are dropped, so the result can be
     * shorter than the adapter data.
     */
    private fun titles(items: List<Any>) = items.mapNotNull {
        (it as? NewsCommonTagBinder.CommonNewsItem)?.news?.title ?: (it as? NewsTopTagBinder.NewsItem)?.news?.title
    }

    /** The home news card, once its headlines are in. */
    private fun card(): WeatherNewView {
        // let yields null while the card is missing, so the comparison with true stays false until
        // the card exists and its pager adapter holds at least one page.
        waitFor({ find(main.window.decorView, WeatherNewView::class.java)?.let { find(it, ViewPager::class.java)!!.adapter!!.count > 0 } == true }, 50)
        return find(main.window.decorView, WeatherNewView::class.java)!!
    }

    /** The home card's "more", then the news screen's first tab (the city's local news). */
    private fun openMoreNews(): BaseListNewsFragment {
        card().findViewById<View>(R.id.ll_more)!!.performClick()
        val screen = startNext(NewsActivity::class.java) as NewsActivity
        waitFor({ screen.supportFragmentManager.fragments.any { it is BaseListNewsFragment && it.adapter.data.isNotEmpty() } }, 100)
        return screen.supportFragmentManager.fragments.filterIsInstance<BaseListNewsFragment>().first()
    }

    /**
     * Measuring and laying out at 1080 by 1920 makes the RecyclerView create the child rows that
     * scrollToPosition and getChildAt act on.
     */
    private fun laidOut(list: BaseListNewsFragment): RecyclerView =
        list.view!!.findViewById<RecyclerView>(R.id.rv_list)!!.apply {
            measure(1080, 1920)
            layout(0, 0, 1080, 1920)
        }

    /** The views show on screen, each with a size, and none covers another. */
    private fun assertApart(vararg views: View) {
        // getGlobalVisibleRect returns false when no part of the view is visible; a visible view
        // must also have a height above zero.
        val rects = views.map { view -> Rect().also { assertTrue(view.getGlobalVisibleRect(it) && it.height() > 0) } }
        // Each pair is checked once. Rect.intersects is strict, so (0,0,100,50) and (0,50,100,90),
        // which only share an edge, pass.
        for (i in rects.indices) for (j in i + 1 until rects.size) assertTrue("${rects[i]} ${rects[j]}", !Rect.intersects(rects[i], rects[j]))
    }

    @Test
    fun moreNewsListsTheCitysNews() {
        assertTrue(find(card(), ViewPager::class.java)!!.adapter!!.count > 0)
        val titles = titles(openMoreNews().adapter.data)
        assertTrue(titles.toString(), titles.isNotEmpty() && titles.all { it.startsWith("Tokyo on ") })
    }

    @Test
    fun aSecondCitysCardListsTheTopHeadlinesAndEachCityIsLinkedOnce() {
        card()
        val london = PlaceItem().apply { id = 2643743; city = "London"; geoPoint = PointF(51.5074f, -0.1278f) }
        // This card is built outside the window and given London directly, so it is searched
        // itself rather than the decor view.
        val second = find(WeatherNewView(main).apply { setPlace(london) }, ViewPager::class.java)!!
        waitFor({ second.adapter!!.count > 0 }, 50)
        assertTrue(second.adapter!!.count > 0)
        // Tokyo's headlines again: none is linked to it a second time.
        var reloaded = false
        NewsModule.getNewsIndexFromNet(1850147, 35.6762, 139.6503) { _, _, _ -> reloaded = true }
        waitFor({ reloaded }, 50)
        val linked = offMain { NewsModule.database().getTopicNews(1850147) }.map { it.newsId }
        // Any duplicate link fails: ids [5, 7, 5] give distinct [5, 7], which differs from the
        // list.
        assertEquals(linked.distinct(), linked)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val list = openMoreNews()
        val rows = laidOut(list)
        rows.scrollToPosition(list.adapter.itemCount - 1)
        waitFor({ titles(list.adapter.data).size > NewsModule.PAGE_SIZE }, 50)
        // The wait only needs more than one page of headlines; the exact total of 15 is checked
        // afterwards.
        assertEquals(15, titles(list.adapter.data).size)
    }

    @Test
    fun aTapOpensTheDetailWithItsTextAndLink() {
        val list = openMoreNews()
        val rows = laidOut(list)
        // The first data item must be a common news item, or this cast throws.
        val first = (list.adapter.data[0] as NewsCommonTagBinder.CommonNewsItem).news
        rows.getChildAt(0)!!.performClick()
        val detail = startNext(NewsDetailsActivity::class.java) as NewsDetailsActivity
        waitFor({ !detail.binding.layoutContent.text.text.isNullOrEmpty() }, 50)
        // startsWith, so the detail text may go on past the stored content.
        assertTrue(detail.binding.layoutContent.text.text.startsWith(first.content!!))
        assertEquals(first.linkUrl, detail.binding.tvLink.text.toString())
        detail.binding.run { assertApart(tvTitle, tvMediaName, tvTime, tvLinkurl) }
    }

    @Test
    fun theTopStoriesBoxOfMoreNewsOpensTheirListOfRows() {
        val topic = (openMoreNews().requireActivity() as NewsActivity).binding.llyTopic
        // 40 dp converted with the screen density: at density 2.0 the box must be at least 80
        // pixels tall.
        assertTrue(topic.height >= 40 * topic.resources.displayMetrics.density)
        topic.performClick()
        val top = startNext(NewsTopActivity::class.java) as NewsTopActivity
        waitFor({ top.binding.rvList.childCount > 1 }, 50)
        val row = top.binding.rvList.getChildAt(0)
        val title = row.findViewById<TextView>(R.id.tv_title)!!
        assertEquals(titles(top.adapter.data)[0], title.text.toString())
        assertApart(title, row.findViewById<View>(R.id.tv_publish)!!)
    }

    @Test
    fun topNewsStillShowWithTheBackendStopped() {
        val more = openMoreNews().requireActivity() as NewsActivity
        more.binding.llyTopic.performClick()
        val online = startNext(NewsTopActivity::class.java) as NewsTopActivity
        waitFor({ titles(online.adapter.data).isNotEmpty() }, 50)
        val shown = titles(online.adapter.data)
        // The same news screen is reused for the second tap, and the online screen is closed
        // before backend stops.
        online.finish()
        backend.stop()

        more.binding.llyTopic.performClick()
        val offline = startNext(NewsTopActivity::class.java) as NewsTopActivity
        waitFor({ titles(offline.adapter.data).isNotEmpty() }, 50)
        // The online list may still be growing when read; every headline it showed is stored.
        assertTrue(titles(offline.adapter.data).containsAll(shown))
    }

    @Test
    fun newsOlderThanSixtyDaysAreGoneAfterTheCleanup() {
        val now = System.currentTimeMillis()
        offMain {
            // Dated 61 and 59 days back, one day on each side of the sixty-day limit.
            NewsModule.database().insert(News(newsId = 1, title = "old", publishTime = now - TimeUnit.DAYS.toMillis(61)))
            NewsModule.database().insert(News(newsId = 2, title = "recent", publishTime = now - TimeUnit.DAYS.toMillis(59)))
        }
        ConfigMngKt.newsClearOutLastTime = now - TimeUnit.DAYS.toMillis(2)
        NewsTask.deleteOutNews()
        // The store is polled through offMain until the old item is gone, then both items are
        // checked.
        waitFor({ offMain { NewsModule.database().getNewsByNewsId(1) } == null }, 30)
        assertNull(offMain { NewsModule.database().getNewsByNewsId(1) })
        assertNotNull(offMain { NewsModule.database().getNewsByNewsId(2) })
    }

    /** Room keeps the store off the main thread. */
    private fun <T> offMain(work: () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps any exception from work and join waits for the thread, so result is
        // set and visible here when read.
        Thread { result = runCatching(work) }.apply { start() }.join()
        // getOrThrow rethrows the worker's exception, assertion errors included, on the test
        // thread.
        return result!!.getOrThrow()
    }
}
