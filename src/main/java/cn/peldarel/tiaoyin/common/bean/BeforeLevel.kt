/*
 * Serializable snapshot of the current level and the levels of three prior weeks, each defaulting
 * to 0.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class BeforeLevel(
    val nowLevel: Int = 0,
    val lastWeekLevel: Int = 0,
    val lastTwoWeekLevel: Int = 0,
    val lastThreeWeekLevel: Int = 0,
) : Serializable
