/*
 * Wraps a fetched ExpressionList so paging code can read it through IPageWapper; pageData returns
 * that same list object.
 */
package cn.peldarel.tiaoyin.face.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.ExpressionInfo
import cn.peldarel.tiaoyin.common.bean.ExpressionList
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ExpressionListData(val expressionList: ExpressionList):IPageWapper<ExpressionInfo>() {
    override fun pageData(): IPage<ExpressionInfo> {
        return expressionList
    }
}
