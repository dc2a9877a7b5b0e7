/*
 * Wraps a SchoolList for IPageWapper callers, who reach its entries and paging fields through
 * pageData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class SchoolListData(
    val schoolList: SchoolList
) : IPageWapper<School>() {
    /**
     * Returns the nested SchoolList itself, with no new page object built.
     */
    override fun pageData(): IPage<School> {
        return schoolList
    }
}
