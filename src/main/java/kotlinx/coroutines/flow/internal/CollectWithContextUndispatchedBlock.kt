/*
 * Exposes ChannelFlowOperator's internal flowCollect as a suspend extension on that operator.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatchedBlock(collector: FlowCollector<T>): Unit = flowCollect(collector)
