/*
 * Countdown that ticks every 50 ms, drives a two-speed progress bar through onProgress, and
 * decides when to stop waiting for an ad. Its Ref fields are state shared with whoever builds the
 * timer. lastTickMillis throttles the checks, and hasCheckedWait makes shouldWaitCallback run
 * once. isTriggered lets the completion path, LunarCalendar.completeCountdown followed by goNext,
 * run at most once, whether a tick or onFinish gets there first.
 */
package app.ads.callback

import android.app.Activity
import android.os.CountDownTimer
import app.bits.LunarCalendar
import app.lifecycle.ActivityTracker
import com.syvitia.app.common.ext.LogExt
import kotlin.jvm.internal.Ref

class DelayedOpenAdTimer(
    private val totalMillis: Long,
    private val fastPhaseMillis: Long,
    private val slowPhaseMillis: Long,
    private val onProgress: (Float, Boolean) -> Unit,
    private val lastTickMillis: Ref.LongRef,
    private val isLoadCompleteAd: () -> Boolean,
    private val stopBeforeMillis: Long,
    private val hasCheckedWait: Ref.BooleanRef,
    private val shouldWaitCallback: () -> Boolean,
    private val waitMillis: Long,
    private val isReadyAd: () -> Boolean,
    private val isTriggered: Ref.BooleanRef,
    private val activity: Activity,
    private val afterOpenAd: () -> Unit,
    private val onAdClosed: () -> Unit,
    private val scene: String,
    private val sceneTimeoutMillis: Long,
    private val isNextedFlag: Ref.BooleanRef,
    private val isToNexted: Ref.BooleanRef
) : CountDownTimer(totalMillis, 50L) {

    override fun onFinish() {
        LogExt.info("delayedShowOpenAd onFinish isReadyAd=${isReadyAd()}", "AdHelper")
        // Runs the completion path when time runs out even if no ad became ready, unless a tick
        // already did.
        if (!isTriggered.element) {
            isTriggered.element = true
            LunarCalendar.completeCountdown(onProgress, this, onAdClosed, scene, sceneTimeoutMillis)
            LunarCalendar.goNext(
                isTriggered.element,
                isNextedFlag.element,
                isToNexted.element,
                afterOpenAd,
                { isToNexted.element = true }
            )
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val elapsedTime = totalMillis - millisUntilFinished
        if (0 > elapsedTime) {
            return
        }
        // Example with total 5000, fast 1000 and slow 4000: at 4000 ms elapsed, 4000/4000*1000 =
        // 1000, which is 0.2. The last 1000 ms add (elapsed-4000)/1000*4000, reaching 5000, which
        // is 1.0. The two pieces join only when total equals fast plus slow.
        val progressAmount = if (millisUntilFinished >= fastPhaseMillis) {
            elapsedTime / slowPhaseMillis.toFloat() * fastPhaseMillis
        } else {
            fastPhaseMillis + (elapsedTime - slowPhaseMillis.toFloat()) / fastPhaseMillis * slowPhaseMillis
        }
        val progress = progressAmount / totalMillis
        onProgress(progress, false)
        // Progress updates on every tick, but the checks below run only once the countdown has
        // dropped at least 300 ms below the value stored in lastTickMillis.
        if (lastTickMillis.element - millisUntilFinished < 300L) {
            return
        }
        lastTickMillis.element = millisUntilFinished
        val isLoadCompleteAd2 = isLoadCompleteAd()
        LogExt.debug(
            "delayedShowOpenAd millisUntilFinished=$millisUntilFinished, progress=$progress, isLoadCompleteAd=$isLoadCompleteAd2",
            "AdHelper"
        )
        // Hard wait: there is no readiness check during the first stopBeforeMillis. With total
        // 5000 and stopBefore 1000, ticks above 4000 ms remaining return here.
        if (millisUntilFinished > totalMillis - stopBeforeMillis) {
            LogExt.info("delayedShowOpenAd 硬等满${stopBeforeMillis}", "AdHelper")
            return
        }
        // Only the first check may skip the remaining wait
        var proceedEarly = false
        if (!hasCheckedWait.element) {
            hasCheckedWait.element = true
            if (shouldWaitCallback()) {
                proceedEarly = true
            }
        }
        // Unless the first check allowed proceeding early or loading is complete, keep waiting
        // until waitMillis has elapsed.
        if (!proceedEarly && !isLoadCompleteAd2 && millisUntilFinished > totalMillis - waitMillis) {
            LogExt.info("delayedShowOpenAd 继续等满${waitMillis}", "AdHelper")
            return
        }
        val isReadyAd2 = isReadyAd()
        LogExt.debug("delayedShowOpenAd isReadyAd=$isReadyAd2, isForeground=${ActivityTracker.foregroundNotified}", "AdHelper")
        // Setting isTriggered before the calls keeps a later tick or onFinish from repeating them.
        if (isLoadCompleteAd2 || isReadyAd2) {
            if (!isTriggered.element) {
                isTriggered.element = true
                LunarCalendar.completeCountdown(onProgress, this, onAdClosed, scene, sceneTimeoutMillis)
                LunarCalendar.goNext(
                    isTriggered.element,
                    isNextedFlag.element,
                    isToNexted.element,
                    afterOpenAd,
                    { isToNexted.element = true }
                )
            }
        }
    }
}
