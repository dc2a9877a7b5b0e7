/*
 * Holds an AccompanyList and hands it to IPageWapper as the page of Accompany items, so paging
 * code reads it through pageData.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class AccompanyFlow(
    val apmList: AccompanyList,
) : IPageWapper<Accompany>() {
    override fun pageData(): IPage<Accompany> {
        return apmList
    }
}
