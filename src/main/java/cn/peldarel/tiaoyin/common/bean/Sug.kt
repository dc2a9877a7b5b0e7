/*
 * Pairs an integer type code with a name string for one Sug entry.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Sug(
    val type: Int,
    val name: String
)
