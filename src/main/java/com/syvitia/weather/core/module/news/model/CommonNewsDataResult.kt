/*
 * One page of news results with paging values, token and completion flag.
 */
package com.syvitia.weather.core.module.news.model

data class CommonNewsDataResult(
    val list: ArrayList<News>,
    val page: Int,
    val pageSize: Int,
    val token: String,
    val isComplete: Boolean,
)
