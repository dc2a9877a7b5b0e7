/*
 * Immutable pairing of a user with an integer flag controlling the share banner.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ShareBanner(
    val isShowShareBanner: Int,
    val user: User
)
