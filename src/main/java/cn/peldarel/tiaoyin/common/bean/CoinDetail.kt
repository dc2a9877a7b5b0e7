/*
 * Holds two mutable coin counts, both defaulting to 0.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CoinDetail(
    var coinCZNum: Int = 0,
    var coinHDNum: Int = 0
)
