/*
 * Wraps a PaperItemList and exposes it as the IPage source through pageData, so page-based
 * consumers can read PaperItem entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class PaperListData(val paperList: PaperItemList):IPageWapper<PaperItem>(){

    override fun pageData(): IPage<PaperItem>? {
        return paperList
    }
}
