/*
 * Paged Apm result: the wrapped ApmList is handed to IPageWapper as its page through pageData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ApmFlow(
    val apmList: ApmList
) : IPageWapper<Apm>() {
    override fun pageData(): IPage<Apm> = apmList
}
