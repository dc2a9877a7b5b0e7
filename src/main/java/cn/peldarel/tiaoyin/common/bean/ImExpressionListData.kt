/*
 * Paged expression response. pageData hands expressionList to IPageWapper, while maxNum rides
 * alongside; both are vars, so reassigning changes later results.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ImExpressionListData(
    var maxNum: Int,
    var expressionList: ExpressionList)
    : IPageWapper<ExpressionInfo>() {
    override fun pageData(): IPage<ExpressionInfo> {
        return expressionList
    }
}
