/*
 * Room entity pairing a news id with a city id.
 */
package com.syvitia.weather.core.module.news.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_news")
data class LocalNews(
    @ColumnInfo(name = "news_id")
    val newsId: Long,
    @ColumnInfo(name = "city_id")
    val cityId: Long,
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
