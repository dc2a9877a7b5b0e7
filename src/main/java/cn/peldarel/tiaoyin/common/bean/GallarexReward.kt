package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * One reward of the gallarex (blind box) draw: what it is and how many were won.
 */
@Keep
data class GallarexReward(
    val name: String? = null,
    val picUrl: String? = null,
    val num: Int = 0
) {
    /** The count won, as the draw result shows it: 3 gives "x3". */
    fun numDesc(): String = "x$num"

    /** The count still in the pool, as the reward list shows it: 3 gives "剩余3". */
    fun numLeft(): String = "剩余$num"
}
