/*
 * One page of MSheet items with the paging fields IPage requires.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class MSheetList(
    val mSheet: List<MSheet>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<MSheet> {
    /**
     * Maps IPage's list onto mSheet.
     */
    override val list get() = mSheet
}
