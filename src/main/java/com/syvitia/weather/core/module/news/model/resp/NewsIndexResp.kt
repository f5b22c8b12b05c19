/*
 * Gson model for the news index, splitting items into top, local and env lists. Each list defaults
 * to empty, so the class also has a no-argument constructor.
 */
package com.syvitia.weather.core.module.news.model.resp

import com.google.gson.annotations.SerializedName
import com.syvitia.weather.core.module.news.model.News
import java.util.ArrayList

data class NewsIndexResp(
    @SerializedName("top")
    val top: ArrayList<News> = arrayListOf(),

    @SerializedName("local")
    val local: ArrayList<News> = arrayListOf(),

    @SerializedName("env")
    val env: ArrayList<News> = arrayListOf()
)
