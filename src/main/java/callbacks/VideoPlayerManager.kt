package callbacks

import android.view.View

import cn.peldarel.tiaoyin.common.bean.live.RoomData

/**
 * Autoplay callbacks of a room card: the room, its player view and its list position.
 */
interface VideoPlayerManager {

    fun activate(room: RoomData, view: View, position: Int)

    fun deactivate(room: RoomData, view: View, position: Int)
}
