/*
 * Holds an SVGA url, vertical offset, position type and optional layer list; every field has a
 * default, and url and positionY stay mutable.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.SVGALayer

@Keep
data class SVGAInfo(
        var url: String = "",
        var positionY: Float = 0f,
        val positionType: Int = 0,
        val svgaLayer: List<SVGALayer>? = null
)
