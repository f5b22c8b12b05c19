/*
 * Handles the result of a storm detail request: a successful response is saved as JSON, together
 * with the save time, in AppConfig under keys suffixed with the storm's key, and only then handed
 * to the wrapped callback, while any other outcome becomes onError(-1).
 */
package app.hurricane.data

import com.blankj.utilcode.util.GsonUtils
import com.syvitia.weather.core.module.hurricane.model.StormInfoResp
import com.syvitia.weather.core.module.hurricane.model.StormListItem
import app.callback.ResultCallback
import app.config2.AppConfig
import request.RequestCallback

class StormInfoCacheCallback(
    private val item: StormListItem,
    private val callback: RequestCallback<StormInfoResp>
) : ResultCallback<StormInfoResp>(null) {

    override fun deliver(code: Int, msg: String?, data: StormInfoResp?) {
        if (code == 0 && data != null) {
            val key = this.item.key
            val json = GsonUtils.getGson().toJson(data)
            // The storm key is appended with no separator, so each storm gets its own pair of
            // entries.
            AppConfig.getInstance().putString2("key_hurricane_info_last_data" + key, json)

            val currentTime = System.currentTimeMillis()
            AppConfig.getInstance().putLong2("key_hurricane_info_last_time" + key, currentTime)
            callback.onSuccess(data)
        } else {
            callback.onError(-1)
        }
    }
}
