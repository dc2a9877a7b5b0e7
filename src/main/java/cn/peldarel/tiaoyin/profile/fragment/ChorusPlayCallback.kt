/*
 * Routes clicks on a chorus item to the WhisperChorusCardPlayView inside that item's view: a click
 * starts playback, a long click stops it, and either call does nothing when that view is not
 * found.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.view.View
import callbacks.WhisperDataListener
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.whisper.widget.WhisperChorusCardPlayView

/**
 * 合唱卡片播放控制回调
 */
class ChorusPlayCallback : WhisperDataListener {
    override fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
        videoPlayerView.findViewById<WhisperChorusCardPlayView>(R.id.whisper_chorus_card_play)?.play()
    }

    override fun onWhisperLongClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
        videoPlayerView.findViewById<WhisperChorusCardPlayView>(R.id.whisper_chorus_card_play)?.stop()
    }
}
