/*
 * Rounds Float and Double values through Math.round, so ties go toward positive infinity; NaN
 * throws IllegalArgumentException.
 */
package app.math

fun Float.roundToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(this)
}

fun Double.roundToLong(): Long {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(this)
}

fun Float.roundToLong(): Long = toDouble().roundToLong()
