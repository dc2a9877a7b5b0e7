/*
 * Pairs an image URL with its key, both defaulting to empty strings.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Image(
    val url: String = "",
    val picKey: String = ""
)
