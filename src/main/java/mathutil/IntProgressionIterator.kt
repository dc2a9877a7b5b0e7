/*
 * Yields first, first+step and so on, stopping right after it yields last.
 */
package mathutil

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * When there is nothing to yield, next is parked on finalElement so that nextInt throws.
     */
    private var next = if (hasNext) first else finalElement

    override fun hasNext() = hasNext

    override fun nextInt(): Int {
        val value = next
        // Only an exact match with finalElement ends the walk, so last must be reachable from
        // first by step.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
