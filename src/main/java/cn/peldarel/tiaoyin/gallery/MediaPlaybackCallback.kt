/*
 * Handles taps on whisper rows by looking up the row's media and audio views. A click plays the
 * media and toggles the audio, and a long click stops the media and toggles the audio.
 */
package cn.peldarel.tiaoyin.gallery

import android.view.View
import callbacks.WhisperDataListener
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView

class MediaPlaybackCallback : WhisperDataListener {
    override fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
        // Either view may be missing from a row, and the null-checked calls below then skip it.
        val mediaView = videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)
        val audioView = videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)
        mediaView?.play()
        audioView?.togglePlay()
    }

    override fun onWhisperLongClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
        videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)?.stop()
        videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)?.togglePlay()
    }
}
