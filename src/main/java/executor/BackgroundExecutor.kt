package executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work off the main thread, on a small shared pool.
 */
object BackgroundExecutor {
    private val pool: ExecutorService = Executors.newFixedThreadPool(2)

    @JvmStatic
    fun execute(task: Runnable) {
        pool.execute(task)
    }
}
