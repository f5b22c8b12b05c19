package app.update

import android.content.Context
import android.widget.Toast
import app.component.AppComponent
import app.config2.AppConfig
import app.device.AppInfo
import com.syvitia.weather.core.module.system.model.UpdateInfo
import com.weather.forecast.channel.local.R

/**
 * The menu's server update check (/sys/version): keeps the newest version the server offered, shows
 * the menu's update dot while it is newer than the installed one, and opens the update screen when
 * the user asked for the update.
 */
class UpdateHelper(val callback: UpdateCallback) {

    interface UpdateCallback {
        fun onUpdateShowForUpdate(isShow: Boolean)

        fun onStartDownloadApk(updateInfo: UpdateInfo, isForce: Boolean, isPrepareInstall: Boolean)
    }

    /** Takes the server's answer (null when the check failed) and whether the user asked for it. */
    fun interface ResultListener {
        fun onResult(updateInfo: UpdateInfo?, userAsked: Boolean)
    }

    /** The application context (the menu's network check and toasts). */
    val context: Context
        get() = AppComponent.appContext

    val resultListener = ResultListener { updateInfo, userAsked -> onResult(updateInfo, userAsked) }

    fun refreshUpdateState() {
        callback.onUpdateShowForUpdate(hasNewerVersion())
    }

    private fun hasNewerVersion(): Boolean {
        val offered = AppConfig.getInstance().getInt(KEY_OFFERED_VERSION, 0)
        return offered > AppInfo.getVersionCode(AppComponent.appContext)
    }

    private fun onResult(updateInfo: UpdateInfo?, userAsked: Boolean) {
        // A failed check keeps what is known; an answer without info means no newer version.
        if (updateInfo != null) {
            AppConfig.getInstance().putInt2(KEY_OFFERED_VERSION, updateInfo.info?.version_code ?: 0)
        }
        val newer = updateInfo?.info != null && hasNewerVersion()
        callback.onUpdateShowForUpdate(hasNewerVersion())
        if (userAsked) {
            if (newer) {
                callback.onStartDownloadApk(updateInfo!!, true, false)
            } else {
                val text = if (updateInfo == null) R.string.update_txt_failed else R.string.update_txt_latest
                Toast.makeText(context, context.getString(text), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val KEY_OFFERED_VERSION = "key_update_offered_version"
    }
}
