/*
 * Holds the integers one through seven as named constants on a singleton object.
 */
package cn.peldarel.tiaoyin.common.util

object Digits {

    val SEVEN = 7
    val SIX = 6
    val FIVE = 5
    val FOUR = 4
    val THREE = 3
    val TWO = 2
    val ONE = 1
}
