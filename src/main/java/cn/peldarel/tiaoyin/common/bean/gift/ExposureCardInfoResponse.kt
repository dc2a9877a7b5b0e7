/*
 * Response wrapping a mutable list of GiftItemData cards; extends CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.gift

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

@Keep
data class ExposureCardInfoResponse(
    val giftCard: MutableList<GiftItemData>
) : CommonData()
