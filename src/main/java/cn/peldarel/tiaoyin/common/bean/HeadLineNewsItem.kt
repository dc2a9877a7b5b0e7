/*
 * Pairs two optional users with an optional headline message; all three may be null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class HeadLineNewsItem(
        val user: UserBase?,
        val yUser: UserBase?,
        val msg: HeadLineNewMsg?
)
