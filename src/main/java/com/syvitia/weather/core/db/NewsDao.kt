/*
 * Declares the Room queries over the news table and link tables, including inserts that replace
 * rows on conflict, flag updates keyed by news_id and an age-based delete. The default
 * insertOrUpdate combines the duplicate lookup with insert or update. It first looks for a stored
 * copy, then either inserts the item or overwrites that copy while keeping its flags.
 */
package com.syvitia.weather.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.syvitia.weather.core.module.news.model.News

@Dao
interface NewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(news: News)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(newsList: List<News>)

    @Update
    fun update(vararg news: News)

    @Query("UPDATE news SET is_read = 1 WHERE news_id = ?")
    fun markRead(newsId: Long)

    @Query("UPDATE news SET push_shown = 1 WHERE news_id = ?")
    fun markPushShown(newsId: Long)

    @Query("UPDATE news SET more_content = ? WHERE news_id = ?")
    fun updateMoreContent(newsId: Long, moreContent: String)

    /**
     * Removes every row whose publish_time is earlier than the given time, which is compared in
     * the same unit as publish_time.
     */
    @Query("DELETE FROM news WHERE news.publish_time < ?")
    fun deleteOutNews(outMilliSecond: Long)

    /**
     * A row matches if either its title or its link matches. When several rows qualify, LIMIT 1
     * returns just one of them, and the result is null when none match.
     */
    @Query("SELECT * FROM news WHERE title = ? or link_url = ? LIMIT 1")
    fun getDuplicateNews(title: String, linkUrl: String): News?

    @Query("SELECT * FROM news WHERE news_id = ? LIMIT 1")
    fun getNewsByNewsId(targetNewsId: Long): News?

    fun getTopicNews(cityId: Long): List<News>

    fun getLocalNews(cityId: Long): List<News>

    fun getPreferenceNews(cityId: Long): List<News>

    fun getIndexTopicNews(cityId: Long): List<News>

    fun getIndexPreferenceNews(cityId: Long): List<News>

    fun getIndexLocalNews(cityId: Long): List<News>

    fun getOutNews(outMilliSecond: Long): List<News>

    fun getPushTopicNews(cityId: Long, pushDeadline: Long): News?

    fun getPushPreferenceNews(cityId: Long, pushDeadline: Long): News?

    fun getPushLocalNews(cityId: Long, pushDeadline: Long): News?

    /**
     * Stores a news item once: an item already stored under the same title or link keeps its row
     * (and its read and push flags) and gets the new data; returns true when the item was new.
     */
    fun insertOrUpdate(news: News): Boolean {
        val stored = getDuplicateNews(news.title ?: "", news.linkUrl ?: "")
        if (stored == null) {
            insert(news)
            return true
        }
        // Taking the stored id points the update at the matched row. Carrying over isRead and
        // pushShown keeps the fresh data from resetting those flags to the new item's values.
        news.id = stored.id
        news.isRead = stored.isRead
        news.pushShown = stored.pushShown
        update(news)
        return false
    }
}
