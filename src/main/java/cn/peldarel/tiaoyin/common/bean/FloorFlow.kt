package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * One page of a comment's floors (replies), as the floor list endpoints answer it.
 */
@Keep
data class FloorFlow(
    val floorList: FloorList
) : CommonData()
