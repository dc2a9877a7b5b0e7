/*
 * Hands out increasing integers: the first next() returns 1000, the second 1001, and so on.
 */
package app.util

object SequenceGenerator {
    private var counter = 1000

    fun next(): Int = counter++
}
