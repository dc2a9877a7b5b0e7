/*
 * Holds a picture's key, URL, width, height and selection flag, plus an SVGA key and URL, the only
 * fields without defaults.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Pic(var bolGif: Int = 0,
               var picKey: String = "",
               var picUrl: String = "",
               var width: Int = 0,
               var height: Int = 0,
               var isSelected: Boolean = false,
               val svgaKey: String,
               val svgaUrl: String)
