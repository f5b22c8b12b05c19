/*
 * Bus that creates a flow on the first post or lookup and gives each new observer the last posted
 * value.
 */
package app.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

open class ReplayBus(viewModelScope: CoroutineScope) : BaseBus(viewModelScope) {
    /**
     * Marked final, so subclasses can vary only createFlow.
     */
    final override fun getOrCreateFlow(eventName: String): MutableSharedFlow<Any> {
        var flow = getFlow(eventName)
        if (flow == null) {
            flow = createFlow()
            flows[eventName] = flow
        }
        return flow
    }

    override fun createFlow(): MutableSharedFlow<Any> = MutableSharedFlow(replay = 1)
}
