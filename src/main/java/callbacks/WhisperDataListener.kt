package callbacks

import android.view.View

import cn.peldarel.tiaoyin.common.bean.WhisperData

/**
 * Autoplay callbacks of a whisper card: the list activates the card (click) and deactivates it
 * (long click) as it scrolls in and out; getVideoView gives the view whose visibility counts,
 * the card's own view unless the listener names a player inside it.
 */
interface WhisperDataListener {

    fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int)

    fun onWhisperLongClick(metaData: WhisperData, videoPlayerView: View, position: Int)

    fun getVideoView(metaData: WhisperData, videoPlayerView: View): View? = videoPlayerView
}
