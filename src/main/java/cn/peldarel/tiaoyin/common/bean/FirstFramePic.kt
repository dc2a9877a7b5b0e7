/*
 * Holds a first-frame picture's url together with its pixel width and height.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class FirstFramePic(
    val url: String,
    val width: Int,
    val height: Int
)
