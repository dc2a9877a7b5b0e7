/*
 * Pairs one user with a VIP flag and the status of its tier.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WishWeekUser(
    var isVip: Boolean = false,
    var user: UserBase? = null,
    var status: Int = 0
) : Serializable
