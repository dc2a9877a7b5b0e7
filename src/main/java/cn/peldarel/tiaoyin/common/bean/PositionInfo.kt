/*
 * Keep-annotated holder carrying only a province name.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PositionInfo(
    val provinceName: String
)
