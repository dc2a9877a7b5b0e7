/*
 * Holds a donation rank as both an Int and a String, plus a num count.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserDonate(
    val rank: Int,
    val num: Int,
    val strRank: String
)
