/*
 * Pairs an optional user with two gift counts; both counts default to zero and the user to null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GiftWallPartyItem(val giftNum: Int = 0, val upGiftNum: Int = 0, val user: User? = null)
