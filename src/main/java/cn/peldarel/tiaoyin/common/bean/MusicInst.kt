/*
 * Holds an instrument count next to a list of Inst entries; instNum is stored apart from the
 * list's size.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class MusicInst(
        val instNum: Int,
        val inst: List<Inst>
)
