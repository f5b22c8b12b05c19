/*
 * Keeps an AnimatorSet in step with a lifecycle. It resumes the set on ON_RESUME only if it is
 * paused and pauses it on ON_PAUSE. On ON_DESTROY it drops the set's listeners and cancels it.
 */
package com.libs.permissions.util

import android.animation.AnimatorSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class AnimationUtilObserver3(private val animatorSet: AnimatorSet): LifecycleEventObserver {

    // Failures from the animator are ignored.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {

                // The isPaused check sits outside runCatching, while resume itself is guarded.
                if (animatorSet.isPaused) {
                    runCatching {
                        animatorSet.resume()
                    }
                }
            }

            Lifecycle.Event.ON_PAUSE -> {

                runCatching {
                    // isStarted also covers a set still in its start delay, which isRunning
                    // reports as false.
                    if (animatorSet.isRunning || animatorSet.isStarted) {
                        animatorSet.pause()
                    }
                }
            }

            Lifecycle.Event.ON_DESTROY -> {

                runCatching {
                    // Listeners are removed before cancel so no cancel or end callbacks fire for a
                    // destroyed owner.
                    animatorSet.removeAllListeners()
                    animatorSet.cancel()
                }
            }

            else -> {}
        }
    }

}
