/*
 * Describes one egg-smashing button option; its labels are derived from coinNum and smashNum on
 * every read.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class EggBtn(
        var smashNum: Int,
        var coinNum: Int,
        val smashTip: String? = null,
        var eggWaitSvgaUrl: String,
        var isSelected: Boolean = false
) {
    /**
     * Recomputed per read, so later coinNum changes show at once.
     */
    val btnText: String
        get() = "${coinNum}钻"

    val btnDesc: String
        get() = "砸蛋券×${smashNum}"
}
