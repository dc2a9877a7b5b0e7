/*
 * Holds one page of ImageInfo for IPage paging, with hasMore, pageKey and pageValue carried
 * alongside; list returns imgInfo, or a new empty list while imgInfo is null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class ImageList(
    val imgNum: Int,
    var imgInfo: MutableList<ImageInfo>? = null,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) :
    IPage<ImageInfo> {

    override val list: List<ImageInfo> get() {
        return imgInfo ?: ArrayList()
    }

}
