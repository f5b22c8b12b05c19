package app.ads.callback

import com.syvitia.app.common.ext.LogExt

/**
 * Remembers which scene last started a full-screen ad show, and when.
 */
object ForeGroundManager {
    @Volatile
    private var showStartScene: String? = null

    @Volatile
    private var showStartMillis = 0L

    fun setShowStart(scene: String) {
        showStartScene = scene
        showStartMillis = System.currentTimeMillis()
        LogExt.debug("setShowStart scene=$scene", "AdHelper")
    }
}
