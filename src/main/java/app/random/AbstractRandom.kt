package app.random

import java.io.Serializable
import util.throwable.Platform

/**
 * A source of random numbers.
 */
abstract class AbstractRandom {
    abstract fun nextInt(): Int

    /**
     * Default instance that delegates to the platform's random source.
     */
    companion object Default : AbstractRandom(), Serializable {
        /**
         * Chosen once when Default is first used, then reused for every call.
         */
        val implementation: AbstractRandom = Platform.current.createStrategy()

        override fun nextInt(): Int = implementation.nextInt()

        /** Serializable representation of the [Default] instance. */
        private object SerializedDefault : Serializable {
            private const val serialVersionUID: Long = 0

            // Deserializing always hands back the single Default instance, never a copy.
            private fun readResolve(): Any = Default
        }

        private fun writeReplace(): Any = SerializedDefault

    }


}
