/*
 * Pages circles through IPage: list returns circle itself, and hasMore, pageKey and pageValue
 * default to 0 and empty strings.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class CircleList(
        var circle: List<Circle>,
        var circleNum: Int,
        override var hasMore: Int = 0,
        override var pageKey: String?= "",
        override var pageValue: String?= ""
) : IPage<Circle> {
    override val list: List<Circle> get() {
        return circle
    }
}
