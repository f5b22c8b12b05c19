/*
 * Event bus that maps each event name to a MutableSharedFlow in a shared map. postEvent emits on
 * viewModelScope through the subclass's getOrCreateFlow. observeEvent creates the flow if it is
 * missing and collects it in the owner's lifecycleScope, but only while the lifecycle is at least
 * minState. Subclasses pick the replay and buffer policy in createFlow, and each value is handed
 * to the callback on the given dispatcher.
 */
package app.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import busconfig.BusConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class BaseBus(val viewModelScope: CoroutineScope) {

    /**
     * Posting and observing share this map, so the same name reaches the same flow whichever side
     * creates it first.
     */
    val flows = HashMap<String, MutableSharedFlow<Any>>()

    fun postEvent(eventName: String, value: Any) {
        BusConfig.logger?.logBusAction()
        viewModelScope.launch {
            delay(0L)
            // If getOrCreateFlow returns null, the event is dropped without notice.
            getOrCreateFlow(eventName)?.emit(value)
        }
    }

    fun <T> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (T) -> Unit
    ): Job {
        // This hook runs before the collector is launched, and the default does nothing.
        attachObserver(lifecycleOwner, eventName, minState, dispatcher, onReceived)
        BusConfig.logger?.logBusAction()
        val block: suspend CoroutineScope.() -> Unit = {
            var flow = getFlow(eventName)
            if (flow == null) {
                flow = createFlow()
                flows[eventName] = flow
            }
            flow.collect(FlowEventCollector(this, dispatcher, onReceived))
        }
        // The returned Job lets the caller stop observing before the lifecycle ends.
        return lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.whenStateAtLeast(minState, block)
        }
    }

    open fun <T> attachObserver(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (T) -> Unit
    ) {
    }

    abstract fun getOrCreateFlow(eventName: String): MutableSharedFlow<Any>?

    fun getFlow(eventName: String): MutableSharedFlow<Any>? = flows[eventName]

    abstract fun createFlow(): MutableSharedFlow<Any>

    // 在收集协程的作用域内，用指定调度器把每个事件交给接收者
    class FlowEventCollector<T>(
        private val scope: CoroutineScope,
        private val dispatcher: CoroutineDispatcher,
        private val onReceived: (T) -> Unit
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The handler is launched rather than called directly, so emit returns at once and a
            // slow receiver never holds up the flow. Failures are logged inside the launched
            // coroutine and do not reach the collecting scope.
            scope.launch(dispatcher) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    onReceived(value as T)
                } catch (e: ClassCastException) {
                    BusConfig.logger?.logReceiveFailure()
                } catch (e: Exception) {
                    BusConfig.logger?.logReceiveFailure()
                }
            }
        }
    }
}
