/*
 * Wraps whichever IPlayerHolder is set as mediaHolder and keeps a gift animation and caption text
 * in step with it. While mediaType is NONE, pause, play and stop do nothing. mPlayerListener is
 * meant to be attached to the holder. On each progress tick it restarts a stopped gift animation
 * and shows the wDesc caption whose time window contains the position.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.interfaces.IPlayerHolder
import cn.peldarel.tiaoyin.video.interfaces.PlayerListener
class CommonMediaPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    var wDesc: WDesc? = null
    var mediaHolder: IPlayerHolder? = null
    var giftPlayer: GiftPlayerView? = null
    var mediaType: MediaType = MediaType.NONE
    var danmakuView: TextView? = null

    val mPlayerListener = object : PlayerListener {
        override fun onProgress(duration: Long) {
            val wDesc = wDesc ?: return
            val danmakuView = danmakuView ?: return

            if (giftPlayer?.playing == false) {
                giftPlayer?.start()
            }

            // The loop does not stop at a match, so overlapping windows resolve to the last one.
            // For example, with 0–2000 and 1500–3000, position 1800 shows the second entry's text.
            wDesc.content?.forEach {
                if (it.msBgn <= duration && duration <= it.msEnd) {
                    danmakuView.text = it.text
                }
            }
        }

        override fun onPause() {
            if (giftPlayer?.playing == true) {
                giftPlayer?.stop()
            }
        }
    }


    fun pause() {
        if (mediaType == MediaType.NONE) {
            return
        }
        mediaHolder?.pause()
        giftPlayer?.stop()
    }

    fun play() {
        if (mediaType == MediaType.NONE) {
            return
        }
        // The parent must be a ViewGroup holding danmaku and gift_player; the caption view is
        // looked up again on every play.
        danmakuView = (parent as ViewGroup).findViewById(R.id.danmaku)
        if (giftPlayer == null) {
            giftPlayer = (parent as ViewGroup).findViewById(R.id.gift_player)
        }
        mediaHolder?.play()
        giftPlayer?.start()
    }

    fun stop() {
        if (mediaType == MediaType.NONE) {
            return
        }
        mediaHolder?.stop()
        giftPlayer?.stop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the caption so no stale text remains after detaching.
        danmakuView?.text = ""
    }

    fun seekTo(duration: Long) {
        mediaHolder?.seekTo(duration)
    }

    fun getCurrentDuration(): Long {
        // Reads the shared MediaPlayerTool rather than mediaHolder.
        return MediaPlayerTool.getInstance().currentPosition
    }

}
