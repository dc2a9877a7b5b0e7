/*
 * Pairs an Int price with a mutable flag marking it selected.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class AuctionPrice(var price: Int, var isSelect: Boolean)
