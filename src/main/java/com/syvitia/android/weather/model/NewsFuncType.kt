package com.syvitia.android.weather.model

/**
 * The kind of a news item, by the server's category id (1 topic, 2 local, 3 environment).
 */
enum class NewsFuncType(val id: Int) {
    TOPIC_NEWS(1),
    LOCAL_NEWS(2),
    ENVIRONMENT_NEWS(3);

    companion object {
        /** An unknown id gives TOPIC_NEWS. */
        @JvmStatic
        fun getTypeById(id: Int): NewsFuncType = values().firstOrNull { it.id == id } ?: TOPIC_NEWS
    }
}
