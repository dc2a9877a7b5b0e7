/*
 * A single live tag that holds nothing but its name.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LiveTag(
    val name: String
)
