/*
 * Extends CommonData with an order id, a reassignable ali string and a WeixinOrder.
 */
package cn.peldarel.tiaoyin.common.bean.pay

import androidx.annotation.Keep
import cn.peldarel.oauth.bean.WeixinOrder
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class NewPayData(val orderId: String, var ali: String, val weixin: WeixinOrder): CommonData()
