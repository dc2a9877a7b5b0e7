/*
 * Wraps an ExpGroupList so paging code can read it as a page of ExpressionGroupInfo.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ExpGroupListData(
    val exprGroupList: ExpGroupList
) : IPageWapper<ExpressionGroupInfo>() {

    override fun pageData(): IPage<ExpressionGroupInfo> = exprGroupList

}
