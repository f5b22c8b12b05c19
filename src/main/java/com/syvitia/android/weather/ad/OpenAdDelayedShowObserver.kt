package com.syvitia.android.weather.ad

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * Watches the launch screen while the open-ad countdown runs. While the screen is away the
 * countdown may end but does not go on to the ad; that step is taken when the screen comes back.
 * When the screen is destroyed the countdown stops and the waiting dialog closes.
 *
 * The flags are shared with DelayedOpenAdTimer: hasShownAd holds the next step back, isTriggered
 * is set once the countdown ended, isToNexted once the next step was taken.
 */
class OpenAdDelayedShowObserver(
    private val hasShownAd: Ref.BooleanRef,
    private val isTriggered: Ref.BooleanRef,
    private val isToNexted: Ref.BooleanRef,
    private val showTask: () -> Unit,
    private val dismissDialog: () -> Unit,
    private val timer: CountDownTimer,
) : LifecycleEventObserver {
    /** True while this observer holds the next step back. */
    private var heldBack = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> if (!hasShownAd.element && !isToNexted.element) {
                hasShownAd.element = true
                heldBack = true
            }
            Lifecycle.Event.ON_START -> if (heldBack) {
                heldBack = false
                hasShownAd.element = false
                if (isTriggered.element && !isToNexted.element) {
                    isToNexted.element = true
                    showTask()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                timer.cancel()
                dismissDialog()
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
