/*
 * Infix builders for integer ranges and progressions, plus clamping helpers for Int and Long,
 * exposed on the JVM through the multifile facade class RangesKt.
 */
@file:JvmMultifileClass
@file:JvmName("RangesKt")

package mathutil

infix fun Int.until(to: Int): IntRange {
    // At Int.MIN_VALUE, to - 1 would overflow, so that case returns the empty range. Example: 0
    // until 3 gives 0..2.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(this, to - 1)
}

infix fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

infix fun IntProgression.step(step: Int): IntProgression {
    checkStepIsPositive(step > 0, step)
    // Keeps the receiver's direction, so 10 downTo 0 step 3 steps by -3.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

fun Int.coerceAtLeast(minimumValue: Int): Int = if (this < minimumValue) minimumValue else this

fun Long.coerceAtLeast(minimumValue: Long): Long = if (this < minimumValue) minimumValue else this

fun Int.coerceAtMost(maximumValue: Int): Int = if (this > maximumValue) maximumValue else this

fun Long.coerceAtMost(maximumValue: Long): Long = if (this > maximumValue) maximumValue else this

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
