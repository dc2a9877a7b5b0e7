/*
 * One page of accompaniments plus the total count; it satisfies IPage by exposing apm as list
 * alongside its paging fields.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class AccompanyList(val apmNum: Int, val apm: List<Accompany>, override var hasMore: Int,
                         override var pageKey: String?, override var pageValue: String?) : IPage<Accompany> {
    override val list: List<Accompany>? get() {
        return apm
    }

}
