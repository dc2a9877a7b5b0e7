/*
 * Carries sugNum alongside a read-only list of Sug entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SugList(
        val sugNum: Int,
        val sug: List<Sug>
)
