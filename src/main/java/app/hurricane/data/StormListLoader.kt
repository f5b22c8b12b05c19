/*
 * Returns the storm list either from the network or from a JSON copy held in AppConfig2, choosing
 * by the age of AppConfig2.lastTime or by a forced refresh. A network success updates both
 * AppConfig2 and AppConfig before the caller's onSuccess runs, so the next call within the window
 * reads that copy. The error codes tell the paths apart: -1 for a failed request and -2 for a
 * cached copy that Gson cannot parse.
 */
package app.hurricane.data

import app.callback.ResultCallback
import app.config2.AppConfig
import app.config2.AppConfig2
import com.blankj.utilcode.util.GsonUtils
import com.syvitia.weather.core.httprequest.model.HttpSubscriber
import com.syvitia.weather.core.module.hurricane.model.StormListItem
import request.RequestCallback
import app.component.AppComponent
import com.syvitia.weather.core.module.HttpRequestModule
import java.util.TreeMap

object StormListLoader {

    @JvmStatic
    fun loadStormList(callback: RequestCallback<List<StormListItem>>, refresh: Boolean) {
        val lastTime = AppConfig2.lastTime
        // The cached list is reused for 30 minutes unless a refresh is forced
        if (System.currentTimeMillis() - lastTime > 1800000 || refresh) {
            object : ResultCallback<List<StormListItem>>(null) {
                override fun deliver(code: Int, msg: String?, data: List<StormListItem>?) {
                    if (code == 0 && data != null) {
                        GsonUtils.getGson().toJson(data)
                        val json = GsonUtils.getGson().toJson(data)
                        AppConfig2.lastData = json

                        val now = System.currentTimeMillis()
                        AppConfig2.lastTime = now
                        AppConfig.getInstance().putLong2("key_hurricane_list_last_time", now)
                        AppConfig.getInstance().putString2("key_hurricane_list_last_data", json)
                        callback.onSuccess(data)
                    } else {
                        callback.onError(-1)
                    }
                }
            }.let {
                val manager = requestModule().requestManager
                val client = requestModule().apiClient
                // The request is sent with the common parameters and an empty TreeMap, with the
                // anonymous callback above wrapped in HttpSubscriber.
                manager.execute(
                    client
                        .api
                        .service
                        .getStormList(
                            client.buildCommonParams() as Map<String, Any>,
                            TreeMap()
                        ),
                    HttpSubscriber(it)
                )
            }
            return
        }
        val lastData = AppConfig2.lastData
        // No cached JSON yet counts as success with an empty list, not as an error.
        val cachedList: List<StormListItem>? = if (lastData == null) {
            ArrayList()
        } else {
            try {
                GsonUtils.getGson().fromJson(lastData, StormListTypeToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (cachedList != null) {
            callback.onSuccess(cachedList)
        } else {
            callback.onError(-2)
        }
    }

    /**
     * Looked up from the AppComponent singleton on every call.
     */
    fun requestModule(): HttpRequestModule {
        return AppComponent.getInstance().httpModule
    }
}
