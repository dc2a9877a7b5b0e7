/*
 * Wraps a read-only list of GiftItemData as a CommonData subclass.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

@Keep
data class GiftListData(
    val giftList: List<GiftItemData>
) : CommonData()
