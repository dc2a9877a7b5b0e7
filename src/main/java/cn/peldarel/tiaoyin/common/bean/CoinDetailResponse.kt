/*
 * Extends CommonData with a nullable CoinDetail that defaults to null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CoinDetailResponse(
    var coinDetail: CoinDetail?=null,
):CommonData()
