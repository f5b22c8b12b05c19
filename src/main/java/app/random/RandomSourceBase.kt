package app.random

import java.util.Random

/**
 * [AbstractRandom] that delegates to the [Random] instance from [getRandom].
 */
abstract class RandomSourceBase : AbstractRandom() {
    abstract fun getRandom(): Random

    /**
     * getRandom is called again on each draw, so a subclass may return a different instance every
     * time.
     */
    final override fun nextInt(): Int = getRandom().nextInt()
}
