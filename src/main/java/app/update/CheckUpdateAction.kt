package app.update

import app.callback.ResultCallback
import com.syvitia.weather.core.module.system.model.UpdateInfo

/**
 * The update check the menu runs on its own: refreshes the update dot.
 */
class CheckUpdateAction(
    val helper: UpdateHelper,
    private val listener: UpdateHelper.ResultListener,
) : ResultCallback<UpdateInfo>(null) {

    override fun deliver(code: Int, message: String?, data: UpdateInfo?) {
        listener.onResult(if (code == 0) data ?: UpdateInfo() else null, false)
    }
}
