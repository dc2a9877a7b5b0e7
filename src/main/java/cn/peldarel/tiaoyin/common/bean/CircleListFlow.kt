/*
 * Wraps a CircleList as an IPageWapper of Circle items, and pageData returns the current
 * circleList field directly.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class CircleListFlow(
    var circleList: CircleList
) : IPageWapper<Circle>() {
    override fun pageData(): IPage<Circle> {
        return circleList
    }
}
