/*
 * Describes one news item, both as Gson reads it from the news endpoints and as Room stores it in
 * the news table. The server fields come in through the constructor. isRead and pushShown are kept
 * locally and default to 0. The row key id and the display text newsContent live in the class
 * body. Because of that, the data class's equals, hashCode and copy ignore them.
 */
package com.syvitia.weather.core.module.news.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A news item, as the news endpoints send it and the news table stores it. type 1 is a video item
 * and type 2 a voice item; isHot, isRead and pushShown are 0 or 1.
 */
@Entity(tableName = "news")
data class News(
    @SerializedName("news_id") @ColumnInfo(name = "news_id") val newsId: Long,
    @SerializedName("media_id") @ColumnInfo(name = "media_id", defaultValue = "0") val mediaId: Int = 0,
    @SerializedName("publish_time") @ColumnInfo(name = "publish_time", defaultValue = "0") val publishTime: Long = 0,
    @SerializedName("link_url") @ColumnInfo(name = "link_url", defaultValue = "") val linkUrl: String? = "",
    @SerializedName("title") @ColumnInfo(name = "title", defaultValue = "") val title: String? = "",
    @SerializedName("img_url") @ColumnInfo(name = "img_url", defaultValue = "") val imgUrl: String? = "",
    @SerializedName("video_url") @ColumnInfo(name = "video_url", defaultValue = "") val videoUrl: String? = "",
    @SerializedName("content") @ColumnInfo(name = "content", defaultValue = "") val content: String? = "",
    @SerializedName("more_content") @ColumnInfo(name = "more_content", defaultValue = "") var moreContent: String? = "",
    @SerializedName("media_name") @ColumnInfo(name = "media_name", defaultValue = "") val mediaName: String? = "",
    @SerializedName("media_icon") @ColumnInfo(name = "media_icon", defaultValue = "") val mediaIcon: String? = "",
    @SerializedName("media_home_url") @ColumnInfo(name = "media_home_url", defaultValue = "") val mediaHomeUrl: String? = "",
    @SerializedName("type") @ColumnInfo(name = "type", defaultValue = "0") val type: Int = 0,
    @SerializedName("author") @ColumnInfo(name = "author", defaultValue = "") val author: String? = "",
    @SerializedName("voice_url") @ColumnInfo(name = "voice_url", defaultValue = "") val voiceUrl: String? = "",
    @SerializedName("category_id") @ColumnInfo(name = "category_id") val categoryId: Int = 0,
    @SerializedName("is_hot") @ColumnInfo(name = "is_hot", defaultValue = "0") val isHot: Int = 0,
    @SerializedName("hot_word_flag") @ColumnInfo(name = "hot_word_flag", defaultValue = "0") val hotWordFlag: Int = 0,
    @SerializedName("tags") @ColumnInfo(name = "tags", defaultValue = "") val tags: String? = "",
    @SerializedName("area_keywords") @ColumnInfo(name = "area_keywords", defaultValue = "") val areaKeywords: String? = "",
    @SerializedName("area1") @ColumnInfo(name = "area1", defaultValue = "") val area1: String? = "",
    @SerializedName("area2") @ColumnInfo(name = "area2", defaultValue = "") val area2: String? = "",
    @SerializedName("area3") @ColumnInfo(name = "area3", defaultValue = "") val area3: String? = "",
    @ColumnInfo(name = "is_read", defaultValue = "0") var isRead: Int = 0,
    @ColumnInfo(name = "push_shown", defaultValue = "0") var pushShown: Int = 0,
) {
    // The row key, distinct from the server's newsId. It is 0 until Room assigns one on insert,
    // and items differing only in id still compare equal.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    /** The text shown on the detail page: the full text when it has been fetched, else the summary. */
    @Ignore
    var newsContent: String? = null
        get() = field ?: if (moreContent.isNullOrEmpty()) content else moreContent

    // Needs both: a type 1 item with an empty or null videoUrl is not treated as video.
    fun isVideoNews(): Boolean = type == 1 && !videoUrl.isNullOrEmpty()

    // Likewise type 2 with a null or empty voiceUrl returns false.
    fun isVoiceNews(): Boolean = type == 2 && !voiceUrl.isNullOrEmpty()
}
