package cn.peldarel.oauth.bean

import androidx.annotation.Keep

/**
 * A WeChat Pay order as the server hands it over, the fields of the SDK's pay request.
 */
@Keep
data class WeixinOrder(
    val appId: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val packageName: String = "",
    val nonceStr: String = "",
    val timeStamp: String = "",
    val sign: String = ""
)
