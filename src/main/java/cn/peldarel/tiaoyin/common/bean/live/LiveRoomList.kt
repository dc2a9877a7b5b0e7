/*
 * Wraps one page of live rooms and a room count as an IPage, so shared paging code can read them.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class LiveRoomList(
    var room: List<LiveRoom>,
    var roomNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<LiveRoom> {
    /**
     * Read on each access, so reassigning room also changes list.
     */
    override val list: List<LiveRoom>
        get() = room
}
