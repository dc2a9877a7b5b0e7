/*
 * Pairs an SVGA animation descriptor with its loaded video entity and tags them with an index that
 * alone sets their order.
 */
package cn.peldarel.tiaoyin.common.bean

import cn.peldarel.tiaoyin.common.bean.live.SVGAInfo
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.Serializable

data class SvgaLoadData(
    val index: Int,
    var svga: SVGAInfo,
    var videoItem: SVGAVideoEntity
): Serializable, Comparable<SvgaLoadData> {

    /**
     * Sorts ascending by index only, so index 2 comes before 5, and equal indexes compare as 0
     * even when svga or videoItem differ.
     */
    override fun compareTo(other: SvgaLoadData): Int {
        return if (index < other.index) {
            -1
        } else if (index == other.index) {
            0
        } else {
            1
        }
    }

}
