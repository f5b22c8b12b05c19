/*
 * Countdown ticking every 50 ms that reports a two-speed progress fraction through onProgress.
 * When it finishes it reports 1 with the done flag set, then calls onFinished.
 */
package app.ads.callback

import android.os.CountDownTimer

class ProgressCountdownTimer(
    private val totalMillis: Long,
    private val fastPhaseMillis: Long,
    private val slowPhaseMillis: Long,
    private val onProgress: (Float, Boolean) -> Unit,
    private val onFinished: () -> Unit
) : CountDownTimer(totalMillis, 50L) {
    override fun onTick(millisUntilFinished: Long) {
        if (totalMillis - millisUntilFinished < 0) {
            return
        }
        // With total 5000, fast 1000 and slow 4000, 4000 ms elapsed gives 0.2, and the final 1000
        // ms climb to 1.0.
        val progressAmount = if (millisUntilFinished >= fastPhaseMillis) {
            (totalMillis - millisUntilFinished).toFloat() / slowPhaseMillis.toFloat() * fastPhaseMillis.toFloat()
        } else {
            fastPhaseMillis.toFloat() + ((totalMillis - millisUntilFinished).toFloat() - slowPhaseMillis.toFloat()) / fastPhaseMillis.toFloat() * slowPhaseMillis.toFloat()
        }
        val progress = progressAmount / totalMillis.toFloat()
        onProgress.invoke(progress, false)
    }

    override fun onFinish() {
        cancel()
        onProgress.invoke(1f, true)
        onFinished.invoke()
    }
}
