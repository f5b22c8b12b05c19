package com.syvitia.weather.core.module.news

import android.support.v4.media.b_2
import androidx.room.Room
import app.news.task.LocalNewsTask
import app.news.task.NewsFilterTask
import app.news.task.NewsIndexTask
import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.weather.core.WeatherCore
import com.syvitia.weather.core.db.NewsDao
import com.syvitia.weather.core.db.NewsDb
import com.syvitia.weather.core.httprequest.HttpApiCallBack
import com.syvitia.weather.core.module.news.model.LocalNews
import com.syvitia.weather.core.module.news.model.News
import com.syvitia.weather.core.module.news.model.PreferenceNews
import com.syvitia.weather.core.module.news.model.TopicNews
import com.syvitia.weather.core.module.news.model.resp.NewsDataResp
import com.syvitia.weather.core.module.news.model.resp.NewsIndexResp
import core.AppContext
import java.util.TreeMap
import java.util.concurrent.TimeUnit

/**
 * The news store and the news endpoints. What the server sends is kept in the Room store (the
 * news, and which city and section each belongs to), so the lists still show offline. A news item
 * is stored once and linked once to each city it came with.
 */
object NewsModule {
    const val PAGE_SIZE = 10

    @Volatile
    private var db: NewsDb? = null

    private fun db(): NewsDb = db ?: synchronized(this) {
        db ?: Room.databaseBuilder(AppContext.context.applicationContext, NewsDb::class.java, "weather_news.db")
            .build().also { db = it }
    }

    @JvmStatic
    fun database(): NewsDao = db().newsDao()

    private fun request() = WeatherCore.getInstance().httpRequestModule

    private fun params(lat: Double, lng: Double): TreeMap<String, Any> {
        val params = TreeMap<String, Any>()
        params["lat"] = lat
        params["lon"] = lng
        return params
    }

    /** The top, local and environment news of a place; all three are stored for the city. */
    @JvmStatic
    fun getNewsIndexFromNet(placeId: Long, lat: Double, lng: Double, callback: HttpApiCallBack<NewsIndexResp>?) {
        val module = request()
        val client = module.apiClient
        val call = client.api.service.getNewsIndex(client.buildCommonParams() as Map<String, Any>, params(lat, lng))
            .doOnNext { model -> model.data?.let { storeIndex(placeId, it) } }
        b_2.w(HttpApiCallBack<NewsIndexResp> { code, msg, data -> callback?.onResult(code, msg, data) }, module.runner, call)
    }

    /**
     * One page (1-based) of a section's news for a place; the kept items are stored for the city.
     * token is the server's mark of where the previous page ended (null for the first page).
     */
    @JvmStatic
    fun getNewsData(placeId: Long, lat: Double, lng: Double, type: NewsFuncType, page: Int, token: String?,
                    callback: HttpApiCallBack<NewsDataResp>) {
        val module = request()
        val body = params(lat, lng)
        body["type"] = type.id
        body["page"] = page
        body["size"] = PAGE_SIZE
        if (!token.isNullOrEmpty()) {
            body["token"] = token
        }
        val call = module.apiClient.getNews(HashMap(), body)
            .map { model ->
                model.data?.let { model.data = NewsDataResp(storeData(placeId, type, it), it.token) }
                model
            }
        b_2.w(callback, module.runner, call)
    }

    /** The full text of one news item; the callback gets null when it can't be had. */
    @JvmStatic
    fun getNewsMoreContent(newsId: Long, callback: (News?) -> Unit) {
        val module = request()
        val client = module.apiClient
        val body = TreeMap<String, Any>()
        body["news_id"] = newsId
        val call = client.api.service.getNewsInfo(client.buildCommonParams() as Map<String, Any>, body)
            .doOnNext { model ->
                model.data?.let { news ->
                    val text = news.moreContent?.takeIf { it.isNotEmpty() } ?: news.content ?: ""
                    news.newsContent = text
                    database().insertOrUpdate(news)
                    database().updateMoreContent(newsId, text)
                }
            }
        b_2.w(HttpApiCallBack<News> { code, _, data -> callback(if (code == 0) data else null) }, module.runner, call)
    }

    /** A news push offers only news published in the last day before the given time. */
    private fun pushDeadline(now: Long) = now - TimeUnit.DAYS.toMillis(1)

    @JvmStatic
    fun getPushTopicNews(placeId: Long, now: Long): News? = database().getPushTopicNews(placeId, pushDeadline(now))

    @JvmStatic
    fun getPushLocalNews(placeId: Long, now: Long): News? = database().getPushLocalNews(placeId, pushDeadline(now))

    @JvmStatic
    fun getPushPreferenceNews(placeId: Long, now: Long): News? = database().getPushPreferenceNews(placeId, pushDeadline(now))

    @JvmStatic
    fun markPushShown(newsId: Long) = database().markPushShown(newsId)

    /** Removes the news published before the given time. */
    @JvmStatic
    fun deleteOutNews(before: Long) = database().deleteOutNews(before)

    private fun storeIndex(placeId: Long, resp: NewsIndexResp) {
        val local = ArrayList<LocalNews>()
        val preference = ArrayList<PreferenceNews>()
        val topic = ArrayList<TopicNews>()
        NewsIndexTask(resp, local, placeId, preference, topic).run()
        val dao = database()
        for (news in resp.top + resp.local + resp.env) {
            dao.insertOrUpdate(news)
        }
        // Each city gets its link to an item once, also when another city stored the item first.
        val linkedLocal = dao.getLocalNews(placeId).map { it.newsId }
        val linkedPreference = dao.getPreferenceNews(placeId).map { it.newsId }
        val linkedTopic = dao.getTopicNews(placeId).map { it.newsId }
        local.distinct().filter { it.newsId !in linkedLocal }.forEach { db().localNewsDao().insert(it) }
        preference.distinct().filter { it.newsId !in linkedPreference }.forEach { db().preferenceNewsDao().insert(it) }
        topic.distinct().filter { it.newsId !in linkedTopic }.forEach { db().topicNewsDao().insert(it) }
    }

    /** Stores the kept items of a page with their city links and returns them. */
    private fun storeData(placeId: Long, type: NewsFuncType, resp: NewsDataResp): ArrayList<News> {
        val kept = ArrayList<News>()
        val links = ArrayList<Any>()
        when (type) {
            NewsFuncType.TOPIC_NEWS -> NewsFilterTask(resp, kept, links, placeId).run()
            NewsFuncType.LOCAL_NEWS -> LocalNewsTask(resp.list, kept, links, placeId).run()
            NewsFuncType.ENVIRONMENT_NEWS -> NewsFilterTask(resp.list, kept, links, placeId).run()
        }
        kept.forEach { database().insertOrUpdate(it) }
        val linkedTopic = database().getTopicNews(placeId).map { it.newsId }
        val linkedLocal = database().getLocalNews(placeId).map { it.newsId }
        val linkedPreference = database().getPreferenceNews(placeId).map { it.newsId }
        for (link in links.distinct()) {
            when (link) {
                is TopicNews -> if (link.newsId !in linkedTopic) db().topicNewsDao().insert(link)
                is LocalNews -> if (link.newsId !in linkedLocal) db().localNewsDao().insert(link)
                is PreferenceNews -> if (link.newsId !in linkedPreference) db().preferenceNewsDao().insert(link)
            }
        }
        return kept
    }
}
