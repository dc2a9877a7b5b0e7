/*
 * Pairs a stored item count with a read-only List of PayItem.
 */
package cn.peldarel.tiaoyin.common.bean.pay

import androidx.annotation.Keep

@Keep
data class PayItemList(
    val itemNum: Int,
    val item: List<PayItem>
)
