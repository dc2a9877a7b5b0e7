/*
 * A duration option; its mutable isSelect flag defaults to false and also counts in equality.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class Duration(val duration: Int, var isSelect: Boolean = false)
