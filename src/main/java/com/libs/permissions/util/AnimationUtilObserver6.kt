package com.libs.permissions.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Only ON_DESTROY is handled; every other event, including pause and resume, passes through.
 */
internal class AnimationUtilObserver6: LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // No animation target is held, so the handled event fails.
        when (event) {

            Lifecycle.Event.ON_DESTROY -> {
                throw NullPointerException()
            }

            else -> {}
        }
    }

}
