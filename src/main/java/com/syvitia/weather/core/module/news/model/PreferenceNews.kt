package com.syvitia.weather.core.module.news.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Links a news item to a city under one of the user's preferred categories.
 */
@Entity(tableName = "preference_news")
data class PreferenceNews(
    @ColumnInfo(name = "news_id")
    val newsId: Long,
    @ColumnInfo(name = "city_id")
    val cityId: Long,
    @ColumnInfo(name = "category_id")
    val categoryId: Int,
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
