/*
 * A step-1 integer progression that is also a ClosedRange, with start and endInclusive mapped to
 * first and last.
 */
package mathutil

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last
    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal, e.g. 1..0 equals 5..2, and they share hashCode -1.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * 1..0 is the shared empty range.
         */
        val EMPTY =
            IntRange(1, 0)
    }
}
