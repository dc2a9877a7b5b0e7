/*
 * Holds a single integer count, num.
 */
package cn.peldarel.tiaoyin.common.gift.data

import androidx.annotation.Keep

@Keep
data class Batter(
    val num: Int
)
