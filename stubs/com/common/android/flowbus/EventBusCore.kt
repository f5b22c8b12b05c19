// Stand-in for the flowbus library's EventBusCore (com.common.android.flowbus): the application's
// event bus. post goes to a plain or a sticky (replaying) bus; postLatest keeps only the newest event.
package com.common.android.flowbus

import app.bus.DropOldestBus
import app.bus.ReplayBus
import com.common.android.flowbus.bus.CommonBus
import kotlinx.coroutines.CoroutineScope

class EventBusCore(scope: CoroutineScope) {
    private val commonBus = CommonBus(scope)
    private val stickyBus = ReplayBus(scope)
    private val latestBus = DropOldestBus(scope)

    fun post(sticky: Boolean, eventName: String, value: Any) {
        (if (sticky) stickyBus else commonBus).postEvent(eventName, value)
    }

    fun postLatest(sticky: Boolean, eventName: String, value: Any) {
        (if (sticky) stickyBus else latestBus).postEvent(eventName, value)
    }
}
