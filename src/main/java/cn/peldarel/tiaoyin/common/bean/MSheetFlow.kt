/*
 * Wraps an MSheetList and returns it unchanged from pageData() as the IPage of MSheet items.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class MSheetFlow(
        val mSheetList: MSheetList
) : IPageWapper<MSheet>() {
    override fun pageData(): IPage<MSheet> {
        return mSheetList
    }
}
