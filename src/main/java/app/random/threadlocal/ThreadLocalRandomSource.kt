package app.random.threadlocal

import app.random.RandomSourceBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [RandomSourceBase] that takes a thread local random from [ThreadLocalRandom.current].
 */
class ThreadLocalRandomSource : RandomSourceBase() {
    /**
     * Each call yields the calling thread's own generator, so threads never share one instance.
     */
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
