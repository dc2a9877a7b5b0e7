/*
 * Pairs a GiftItemData with a gift count and an invalid-time string.
 */
package cn.peldarel.tiaoyin.common.gift.data

import androidx.annotation.Keep

@Keep
data class PackGift(
    val giftNum: Int,
    val invalidTimeStr: String,
    val gift: GiftItemData
)
