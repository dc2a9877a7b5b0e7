/*
 * Holds minSecond and maxSecond as Longs; nothing checks that minSecond stays at or below
 * maxSecond.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReadSecondChallenge(var minSecond: Long, var maxSecond: Long) : Serializable
