/*
 * Describes a styled text fragment with its color, target url and a bolBold flag.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LinkText(val text: String, val color: Int, val url: String, val bolBold: Int)
