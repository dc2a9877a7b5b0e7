/*
 * Holds a magic gift synthesis payload: an optional option list, two source gift ids and a coin
 * count. It is Serializable so it can be passed as one object.
 */
package cn.peldarel.tiaoyin.live.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.gift.GiftManager

import java.io.Serializable

@Keep
data class MagicSynthese(
        var mgList: List<MagicSyntheseGift>? = null,
        val giftId1: Int,
        val giftId2: Int,
        val oldCoinNum: Int
) : CommonData(), Serializable {
    // 礼物1
    var gift1: GiftItemData? = null
        get() {
            // Resolved through GiftManager on each read rather than cached.
            return GiftManager.instance.getGiftById(giftId1)
        }

    // 礼物2
    var gift2: GiftItemData? = null
        get() {
            return GiftManager.instance.getGiftById(giftId2)
        }
}
