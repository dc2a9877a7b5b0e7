/*
 * Holds ProfileItem industries, with industryNum kept as its own field rather than derived from
 * the list size.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class IndustryList(
    val industryNum: Int,
    val industry: List<ProfileItem>
)
