/*
 * Single shared instance, created once under a synchronized lazy. Its networkState live data
 * carries NetworkState values, which ConnectivityReceiver writes.
 */
package app.network

import com.syvitia.app.framework.mvvm.event.EventLiveData
import kotlin.LazyThreadSafetyMode

class NetworkStateHolder {
    val networkState = EventLiveData<NetworkState>()

    companion object {
        private val holder: NetworkStateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateHolder()
        }

        fun getInstance(): NetworkStateHolder {
            return holder
        }
    }
}
