/*
 * Extends CommonData with an isBan integer, a charge description and two PayItemList groups.
 */
package cn.peldarel.tiaoyin.common.bean.pay

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class PayListData(val isBan: Int, val chargeDesc: String, val itemList: PayItemList, val itemListHigh: PayItemList): CommonData()
