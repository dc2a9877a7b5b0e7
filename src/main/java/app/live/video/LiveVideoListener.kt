/*
 * Callbacks giving the live room, its player view and its position on selection and on release.
 */
package app.live.video

import android.view.View
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom

interface LiveVideoListener {
    fun onVideoSelected(metaData: LiveRoom, videoPlayerView: View, position: Int)
    fun onVideoReleased(metaData: LiveRoom, videoPlayerView: View, position: Int)
}
