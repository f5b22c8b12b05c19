package busconfig

import android.util.Log

/**
 * Settings of the app's flow buses: a logger, set when bus traffic should be logged.
 */
object BusConfig {
    @JvmField
    var logger: BusLogger? = null

    /** Logs bus traffic under one tag. */
    open class BusLogger(private val tag: String = "FlowBus") {
        open fun logBusAction() {
            Log.d(tag, "bus action")
        }

        open fun logReceiveFailure() {
            Log.w(tag, "an event could not be delivered")
        }
    }
}
