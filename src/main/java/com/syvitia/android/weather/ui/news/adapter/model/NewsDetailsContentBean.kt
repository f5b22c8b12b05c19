package com.syvitia.android.weather.ui.news.adapter.model

/** A paragraph of a news item's text in the detail list. */
class NewsDetailsContentBean(val content: String)
