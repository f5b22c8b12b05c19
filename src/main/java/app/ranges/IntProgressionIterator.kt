package app.ranges

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntProgressionIterator(
    first: Int,
    last: Int,
    val step: Int
) : IntIterator() {
    private val finalElement = last
    /**
     * Empty when the step points away from last, e.g. first 3, last 1, step 1.
     */
    private var hasNext = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    /**
     * Returns the next element in the progression.
     *
     * @throws NoSuchElementException if no more elements can be retrieved from the iterator.
     */
    override fun nextInt(): Int {
        val value = next
        // last is returned exactly once; the next call throws. With first 1, last 3 and step 1,
        // this yields 1, 2, 3.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
