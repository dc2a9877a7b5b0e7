/*
 * Extends CommonData with background and SVGA URLs, either of which may be null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ImBgData(
    val bgUrl: String?,
    val svgaUrl: String?
): CommonData()
