package app.weather.util

import android.content.Context
import android.net.ConnectivityManager
import com.syvitia.app.common.ext.LogExt

object NetworkUtils {
    /** The least time between two polling requests, as the minute loop's forecast refresh waits. */
    private const val REQUEST_INTERVAL_MS = 30 * 60 * 1000L

    @Volatile
    private var lastRequestTime = 0L

    /** Whether the device has a network it can use now. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo ?: return false
        return info.isConnected
    }

    /** Whether the polling request logged as [tag] may go out now; [markRequested] starts the wait. */
    @JvmStatic
    fun checkInterval(tag: String): Boolean {
        val due = System.currentTimeMillis() - lastRequestTime >= REQUEST_INTERVAL_MS
        if (due) {
            LogExt.log(tag, "AdHelper")
        }
        return due
    }

    @JvmStatic
    fun markRequested() {
        lastRequestTime = System.currentTimeMillis()
    }
}
