/*
 * Immutable value holding a single Int color, compared by value.
 */
package app.beat

data class Beat(val color: Int)
