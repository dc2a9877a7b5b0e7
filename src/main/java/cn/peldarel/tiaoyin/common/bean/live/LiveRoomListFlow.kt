/*
 * Open paging wrapper whose pageData returns roomList, letting generic list code page through
 * LiveRoom entries; subclasses can extend it.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
open class LiveRoomListFlow(var roomList: LiveRoomList) : IPageWapper<LiveRoom>() {
    override fun pageData(): IPage<LiveRoom>? {
        return roomList
    }
}
