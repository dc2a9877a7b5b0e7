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
)
