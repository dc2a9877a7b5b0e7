/*
 * Pairs a GiftItemData with a giftNum count.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

@Keep
data class GallarexGift(
    val giftNum: Int,
    val gift: GiftItemData,
)
