/*
 * Holds one drawn-gift record with its title, tag and time text, and looks up the catalogue entry
 * for that gift through GiftManager.
 */
package cn.peldarel.tiaoyin.gift.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.HitGift
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.gift.GiftManager

@Keep
data class RecordItem(
    var drawGift: HitGift,
    var title: String? = null,
           var tag: String,
           var timeStr: String
) {
    /**
     * Builds a new single-element list on every read.
     */
    val giftList: List<HitGift>
        get() = listOf(drawGift)
    fun gift(): GiftItemData? {
        return GiftManager.instance
            .findGift(drawGift.gift.giftId)
    }
}
