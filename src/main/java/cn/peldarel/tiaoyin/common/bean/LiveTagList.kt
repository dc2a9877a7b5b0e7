/*
 * Holds live tags as a list next to a separate tagNum count.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LiveTagList(
    val tagNum:Int,
    val tag : ArrayList<LiveTag>
)
