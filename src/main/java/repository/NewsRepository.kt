package repository

import callback.NewsCallback
import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.weather.core.module.news.NewsModule
import com.syvitia.weather.core.module.news.model.CommonNewsDataResult

/**
 * The news lists the screens show: pages from the server (stored for offline use), and the store
 * behind them.
 */
object NewsRepository {
    @JvmField
    val dbProvider = NewsModule

    /**
     * One page (1-based) of a place's top news. The result is a CommonNewsDataResult, complete
     * when the server has no further page.
     */
    @JvmStatic
    fun getCommonNews(placeId: Int, lat: Double, lng: Double, page: Int, token: String?, callback: NewsCallback) {
        NewsModule.getNewsData(placeId.toLong(), lat, lng, NewsFuncType.TOPIC_NEWS, page, token) { code, _, data ->
            if (code == 0 && data != null) {
                callback.onSuccess(CommonNewsDataResult(data.list, page, NewsModule.PAGE_SIZE, data.token, data.token.isEmpty()))
            } else {
                callback.onError(code)
            }
        }
    }
}
