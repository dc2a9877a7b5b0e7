/*
 * Holds one page of expression groups with its paging cursor, read through IPage.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class ExpGroupList(override var hasMore: Int, override var pageKey: String?, override var pageValue: String?,
                        val num: Int,
                        val exprGroupInfo: List<ExpressionGroupInfo>
) : IPage<ExpressionGroupInfo> {
    /**
     * Returns the exprGroupInfo reference itself, without copying it.
     */
    override val list: List<ExpressionGroupInfo>?
        get() = exprGroupInfo
}
