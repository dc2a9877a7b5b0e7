/*
 * Holds one page of voice posts with a count and paging keys.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class CvList(
        val cvNum: Int,
        val cvInfo: List<CvInfo>,
        override var hasMore: Int,
        override var pageKey: String?,
        override var pageValue: String?
) : IPage<CvInfo> {
    /**
     * Serves the page's items straight from cvInfo.
     */
    override val list: List<CvInfo>?
        get() = cvInfo
}
