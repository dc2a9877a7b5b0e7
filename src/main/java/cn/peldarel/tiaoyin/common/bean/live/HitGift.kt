package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

/**
 * Every field but isCps is required.
 */
@Keep
data class HitGift(
    val giftNum: Int,
    val invalidTimeStr: String,
    val gift: GiftItemData,
    /** 1 when this hit is the CpsInfo gift (item_drawed_gift shows it with its count). */
    val isCps: Int? = null
)
