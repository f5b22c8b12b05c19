package task

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs the full-screen notification screens' small jobs: on the main thread after the current
 * one, on a background thread, or on the main thread after a delay.
 */
object TaskRunner {
    private val main = Handler(Looper.getMainLooper())
    private val background = Executors.newSingleThreadExecutor()

    /** [block] on the main thread, after the work in progress there. */
    @JvmStatic
    fun execute(block: () -> Unit) {
        main.post(block)
    }

    @JvmStatic
    fun runInBackground(task: Runnable) {
        background.execute(task)
    }

    /** A wait of [millis] on the main thread; continueWith names what follows it. */
    @JvmStatic
    fun delay(millis: Long): Delay = Delay(millis)

    class Delay(private val millis: Long) {
        fun continueWith(next: Runnable) {
            main.postDelayed(next, millis)
        }
    }
}
