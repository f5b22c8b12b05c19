package com.libs.permissions.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer that throws NullPointerException on ON_RESUME, ON_PAUSE and ON_DESTROY and
 * ignores every other event. The exception leaves onStateChanged, so it reaches whatever code
 * moved the owner into that state.
 */
internal class AnimationUtilObserver4 : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // No animation target is held, so every handled event fails.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                throw NullPointerException()
            }

            Lifecycle.Event.ON_PAUSE -> {
                throw NullPointerException()
            }

            Lifecycle.Event.ON_DESTROY -> {
                throw NullPointerException()
            }

            else -> {}
        }
    }

}
