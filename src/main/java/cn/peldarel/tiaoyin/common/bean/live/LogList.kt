/*
 * Wraps one page of WheelLog entries and a count as an IPage. Unlike LiveRoomList, its paging
 * fields have no defaults.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class LogList(
        var logNum: Int,
        val log: List<WheelLog>,
        override var hasMore: Int,
        override var pageKey: String?,
        override var pageValue: String?
) : IPage<WheelLog> {
    override val list: List<WheelLog>
        get() = log
}
