/*
 * Turns connectivity-change broadcasts into NetworkState values on the shared NetworkStateHolder.
 * A value is published only when availability differs from the last published one, or when none
 * exists yet. The first matching broadcast this receiver gets is ignored.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.weather.util.NetworkUtils

class ConnectivityReceiver : BroadcastReceiver() {
    /**
     * Cleared after the first CONNECTIVITY_ACTION broadcast; broadcasts with other actions leave
     * it set.
     */
    private var isFirstReceive = true
    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            if (!isFirstReceive) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    NetworkStateHolder.getInstance().apply {
                        this.networkState.value?.apply {
                            // Posting only on a change keeps observers from getting the same state
                            // twice.
                            if (connected) {
                                networkState.value = NetworkState(false)
                            }
                        } ?: let {
                            // With no earlier value, the current state is published whatever it
                            // is.
                            this@apply.networkState.value = NetworkState(false)
                        }
                    }
                } else {
                    NetworkStateHolder.getInstance().apply {
                        this.networkState.value?.apply {
                            if (!connected) {
                                networkState.value = NetworkState(true)
                            }
                        } ?: let {
                            this@apply.networkState.value = NetworkState(true)
                        }
                    }
                }
            }
            isFirstReceive = false
        }
    }
}
