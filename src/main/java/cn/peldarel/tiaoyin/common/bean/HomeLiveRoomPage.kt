/*
 * Wraps a list of LiveRoom entries as one page of home rooms.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom

@Keep
data class HomeLiveRoomPage(
    val room: List<LiveRoom>
)
