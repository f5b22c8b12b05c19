/*
 * Replay bus whose flows also keep one extra slot and drop the oldest value when full, so emit
 * never suspends.
 */
package app.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SingleReplayBus(
    viewModelScope: CoroutineScope
) : ReplayBus(viewModelScope) {
    override fun createFlow(): MutableSharedFlow<Any> =
        MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
}
