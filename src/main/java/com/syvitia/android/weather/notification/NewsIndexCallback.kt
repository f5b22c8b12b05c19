package com.syvitia.android.weather.notification

import com.syvitia.weather.core.httprequest.HttpApiCallBack
import com.syvitia.weather.core.module.news.model.resp.NewsIndexResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weather.notification.BaseWeatherNotifier

/**
 * The news index fetched for a push has been stored (or the fetch failed): the push goes on with
 * whatever news is stored for the place.
 */
class NewsIndexCallback(
    private val notification: WeatherNewsNotification,
    private val placeId: Long,
    private val callback: BaseWeatherNotifier.Callback
) : HttpApiCallBack<NewsIndexResp> {
    override fun onResult(code: Int, msg: String?, data: NewsIndexResp?) {
        // The answer comes on the main thread, where Room refuses to read the stored news.
        CoroutineScope(Dispatchers.IO).launch { notification.pickNewsAndShow(placeId, callback) }
    }
}
