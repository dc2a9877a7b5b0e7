/*
 * A closed range of comparable values with inclusive containment, empty when start exceeds
 * endInclusive.
 */
package mathutil

interface ClosedRange<T : Comparable<T>> {
    val start: T

    val endInclusive: T

    operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    fun isEmpty(): Boolean = start > endInclusive
}
