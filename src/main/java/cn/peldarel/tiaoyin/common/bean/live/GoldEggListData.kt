/*
 * Response bean that adds a single goldEggList field to what CommonData carries.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class GoldEggListData(
        val goldEggList: GoldEggList
): CommonData()
