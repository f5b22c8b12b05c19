/*
 * Runs block through whenStateAtLeast, so it executes only while owner is at least minState; its
 * result is dropped.
 */
package app.eventutils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

suspend fun <T> LaunchWhenStateAtLeast(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
) {
    owner.lifecycle.whenStateAtLeast(minState, block)
}
