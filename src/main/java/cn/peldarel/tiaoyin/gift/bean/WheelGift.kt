/*
 * Describes one wheel slot: index, gift id, text color, selection, corner badge URL and pet-mode
 * flag.
 */
package cn.peldarel.tiaoyin.gift.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.gift.GiftManager

@Keep
data class WheelGift(
    var index: Int = 0,
    var giftId: Int = 0,
    var textColor: Long = 0,
    var bolSelected: Boolean = false,
    var rightCornerUrl: String? ,//右下角支持贵族的标识
    var bolOpenAmuseMode: Int//礼物是否支持萌宠模式
) {

    /**
     * Each read looks up the current giftId in GiftManager.instance, so the result follows giftId.
     */
    var gift: GiftItemData? = null
        get() = GiftManager.instance.findGift(giftId)
        set(value) {
            field = value
        }
}
