/*
 * A closed Int range with step 1, where start and endInclusive return first and last.
 */
package app.ranges

/**
 * A range of values of type `Int`.
 */
class IntRange(start: Int, endInclusive: Int) : IntStepProgression(start, endInclusive, 1), BoundedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override operator fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            // Any two empty ranges are equal regardless of their bounds, e.g. 1..0 and 5..2.
            return isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        // All empty ranges hash to -1 to match equals; otherwise 2..5 hashes to 31*2+5 = 67.
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY = IntRange(1, 0)
    }
}
