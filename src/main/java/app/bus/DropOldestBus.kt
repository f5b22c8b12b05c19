/*
 * Bus whose flows replay nothing and keep one extra buffered event, dropping the oldest when full,
 * so posting never suspends.
 */
package app.bus

import com.common.android.flowbus.bus.CommonBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class DropOldestBus(
    viewModelScope: CoroutineScope
) : CommonBus(viewModelScope) {
    override fun createFlow(): MutableSharedFlow<Any> =
        MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
}
