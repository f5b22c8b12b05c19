/*
 * Room entity for the topic_news table, linking a news id to a city id.
 */
package com.syvitia.weather.core.module.news.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "topic_news")
data class TopicNews(

    @ColumnInfo(name = "news_id")
    val newsId: Long,

    @ColumnInfo(name = "city_id")
    val cityId: Long,

) {
    /**
     * Left at 0 before insert so Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L
}
