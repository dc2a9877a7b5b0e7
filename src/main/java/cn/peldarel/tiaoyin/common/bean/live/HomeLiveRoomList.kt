/*
 * Adds a notice and a banner list to a LiveRoomListFlow built from roomList; only this class can
 * set notice.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
class HomeLiveRoomList constructor(
        roomList: LiveRoomList
) : LiveRoomListFlow(roomList) {

    var notice: String? = null
        private set

    var bannerList: BannerList? = null
}
