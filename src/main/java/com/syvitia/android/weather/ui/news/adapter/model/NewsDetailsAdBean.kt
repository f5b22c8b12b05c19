package com.syvitia.android.weather.ui.news.adapter.model

/** The ad slot between the paragraphs of a news item in the detail list; its view loads the ad. */
class NewsDetailsAdBean
