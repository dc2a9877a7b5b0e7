/*
 * Wraps a FallsList so paging code can read its mixed feed items as a page of Any.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class FallsFlow(

    val fallsList: FallsList,

    ) : IPageWapper<Any>() {
    override fun pageData(): IPage<Any> = fallsList
}
