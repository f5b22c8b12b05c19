package app.update

import app.callback.ResultCallback
import com.syvitia.weather.core.module.system.model.UpdateInfo

/**
 * The update check the user starts from the menu: opens the update screen when a newer version is
 * offered, and otherwise says the app is up to date.
 */
class UpdateNowAction(
    val helper: UpdateHelper,
    private val listener: UpdateHelper.ResultListener,
) : ResultCallback<UpdateInfo>(null) {

    override fun deliver(code: Int, message: String?, data: UpdateInfo?) {
        listener.onResult(if (code == 0) data ?: UpdateInfo() else null, true)
    }
}
