/*
 * Wraps a ChorusList so that IPageWapper paging code gets the chorus page through pageData.
 */
package cn.peldarel.tiaoyin.common.bean.chorus

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ChorusListFlow(
    val chorusList: ChorusList,
) : IPageWapper<Chorus>() {
    override fun pageData(): IPage<Chorus> {
        return chorusList
    }
}
