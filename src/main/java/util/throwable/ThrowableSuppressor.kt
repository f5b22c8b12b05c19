/*
 * Adds one throwable to another's suppressed list through a method looked up once by reflection,
 * and supplies a StoredRandomSource as the default AbstractRandom. Both methods are open, so
 * subclasses can replace either behaviour.
 */
package util.throwable

import app.random.AbstractRandom
import app.random.StoredRandomSource
import java.lang.reflect.Method

internal open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If the lookup found no method, invoke is skipped and nothing is attached.
        AddSuppressedLookup.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): AbstractRandom {
        return StoredRandomSource()
    }

    // Resolves Throwable.addSuppressed(Throwable) reflectively; null where it is unavailable
    object AddSuppressedLookup {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull {
                (it.name == "addSuppressed"
                        && it.parameterTypes.size == 1
                        && it.parameterTypes[0] == Throwable::class.java)
            }

        init {
            for (method in Throwable::class.java.methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
