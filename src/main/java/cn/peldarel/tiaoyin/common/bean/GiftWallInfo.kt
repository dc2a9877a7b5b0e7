/*
 * Holds one gift wall list, its wall count and an Int show setting.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GiftWallInfo(
    val showGiftWall: Int,
    var wallNum: Int,
    var wallGiftList: MutableList<GiftWall>
)
