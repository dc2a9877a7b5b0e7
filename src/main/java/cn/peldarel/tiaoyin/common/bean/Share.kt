/*
 * Bundles share text with image, click, app click and poster URLs.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Share(
    val text: String,
    val imgUrl: String,
    val clickUrl: String,
    val appClickUrl: String,
    val posterUrl: String
)
