/*
 * One page of PaperItem results, with paging fields required by IPage.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class PaperItemList(
    override var hasMore: Int,

    override var pageKey: String?,

    override var pageValue: String?,

    val paper: List<PaperItem>
) : IPage<PaperItem> {
    /**
     * Returns paper itself on each read, so list and paper never differ.
     */
    override val list: List<PaperItem> get() {
        return paper
    }
}
