/*
 * Holds one PK round: its number, two mutable three-entry Int result arrays with preset defaults,
 * and a first-kill flag.
 */
package cn.peldarel.tiaoyin.common.bean.videolive

import androidx.annotation.Keep

@Keep
data class PkRound(
    val round: Int,
    var result: Array<Int> = arrayOf(2,0,1),
    var yResult: Array<Int> = arrayOf(1,2,0),
    val bolFirstKill: Int,
) {
    // 值为 2 时显示首杀标记
    fun showFirstKill(): Boolean {
        // Any other value, such as 0 or 1, gives false.
        return bolFirstKill == 2
    }
}
