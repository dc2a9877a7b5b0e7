package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

/**
 * Every field is required, since none has a default.
 */
@Keep
data class HitGift(
    val giftNum: Int,
    val invalidTimeStr: String,
    val gift: GiftItemData
)
