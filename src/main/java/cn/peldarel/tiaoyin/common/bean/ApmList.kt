package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

/**
 * One page of a user's accompaniments (u/apmlist), in the shape of AccompanyList.
 */
@Keep
data class ApmList(
    val apmNum: Int = 0,
    val apm: List<Apm> = ArrayList(),
    override var hasMore: Int = 0,
    override var pageKey: String? = null,
    override var pageValue: String? = null
) : IPage<Apm> {
    override val list: List<Apm>
        get() = apm
}
