/*
 * Pairs a mutable wIds list, empty by default, with tab, defaulting to zero.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class StatW(
    var wIds: MutableList<Long> = mutableListOf(),
    var tab: Int = 0,
)
