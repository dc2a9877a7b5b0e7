/*
 * Extends CommonData with an integer result, its message and an item name.
 */
package cn.peldarel.tiaoyin.common.bean.pay

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class PayResult(val result: Int, val result_msg: String, val itemName: String): CommonData()
