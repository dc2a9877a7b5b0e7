package callbacks

import android.view.View

import cn.peldarel.tiaoyin.common.bean.CWhisper

/**
 * Autoplay callbacks of a circle whisper card, as WhisperDataListener is for whisper cards.
 */
interface WhisperVideoListener {

    fun onWhisperClick(metaData: CWhisper, videoPlayerView: View, position: Int)

    fun onWhisperLongClick(metaData: CWhisper, videoPlayerView: View, position: Int)

    fun getVideoView(metaData: CWhisper, videoPlayerView: View): View? = videoPlayerView
}
