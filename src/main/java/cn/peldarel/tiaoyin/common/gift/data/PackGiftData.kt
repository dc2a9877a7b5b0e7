/*
 * A CommonData subclass that carries a list of PackGift entries.
 */
package cn.peldarel.tiaoyin.common.gift.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class PackGiftData(
    val giftList: List<PackGift>
) : CommonData()
