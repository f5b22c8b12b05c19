// Stand-in for the flowbus library's CommonBus (com.common.android.flowbus): a bus that makes a
// flow for an event name on first post.
package com.common.android.flowbus.bus

import app.bus.BaseBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

open class CommonBus(viewModelScope: CoroutineScope) : BaseBus(viewModelScope) {
    override fun getOrCreateFlow(eventName: String): MutableSharedFlow<Any> =
        getFlow(eventName) ?: createFlow().also { flows[eventName] = it }

    override fun createFlow(): MutableSharedFlow<Any> = MutableSharedFlow()
}
