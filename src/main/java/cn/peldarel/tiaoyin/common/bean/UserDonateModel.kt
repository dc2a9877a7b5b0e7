/*
 * Pairs a rank with a num; rank can be reassigned after creation, num cannot.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserDonateModel(
    var rank: Int,
    val num: Int
)
