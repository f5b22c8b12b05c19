// Stand-in for the flowbus library's ApplicationScopeViewModelProvider (com.common.android.flowbus):
// holds the one application-wide EventBusCore.
package com.common.android.flowbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ApplicationScopeViewModelProvider {
    private val eventBus: EventBusCore by lazy {
        EventBusCore(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
    }

    @JvmStatic
    fun getEventBusCore(): EventBusCore = eventBus
}
