/*
 * Gson model for a news page: the news list plus a token. Every field has a default, so the class
 * can be built with no arguments.
 */
package com.syvitia.weather.core.module.news.model.resp

import com.google.gson.annotations.SerializedName
import com.syvitia.weather.core.module.news.model.News
import java.util.ArrayList

data class NewsDataResp(
    @SerializedName("list")
    val list: ArrayList<News> = arrayListOf(),

    @SerializedName("token")
    val token: String = ""
)
