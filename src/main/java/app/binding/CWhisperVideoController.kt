/*
 * Handles whisper clicks on a feed item view by finding the item's players by id and starting or
 * stopping them, and picks which child view counts as the item's video view. Every lookup is
 * null-safe, so a player the item lacks is simply skipped. Because the class is open, subclasses
 * can replace any of these callbacks.
 */
package app.binding

import android.Manifest
import android.view.View
import callbacks.WhisperVideoListener
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.widget.CWhipserMarryPlayer
import cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout
import cn.peldarel.tianyin.circle.widget.HomeCWhisperMediaPlayer
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.router.LiveRouter
import common.PermissionUtils
import app.util.ScreenUtils

open class CWhisperVideoController : WhisperVideoListener {
    override fun onWhisperClick(metaData: CWhisper, videoPlayerView: View, position: Int) {

        // Playback is not started while these conditions hold
        if(PermissionUtils.hasPermission(videoPlayerView.context,Manifest.permission.READ_PHONE_STATE)&&ScreenUtils.isPhoneBusy()){
            return
        }

        if(LiveRouter.isLiveInterRunning()){
            return
        }

        videoPlayerView.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)?.play()
        videoPlayerView.findViewById<CWhipserMarryPlayer>(R.id.marry_audio)?.play()

    }

    /**
     * A long click pauses the video and stops both audio players, instead of toggling them.
     */
    override fun onWhisperLongClick(metaData: CWhisper, videoPlayerView: View, position: Int) {
        videoPlayerView.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)?.pause()
        videoPlayerView.findViewById<HomeCWPlayLayout>(R.id.cwhisper_audio)?.requestStop()
        videoPlayerView.findViewById<CWhipserMarryPlayer>(R.id.marry_audio)?.stop()

    }

    override fun getVideoView(metaData: CWhisper, videoPlayerView: View): View? {
        // Video takes priority over marry content, and a whisper with neither gets null.
        if (metaData.hasVideo) {
            return videoPlayerView.findViewById(R.id.cwhisper_player)
        }
        if(metaData.isMarry()) {
            return videoPlayerView.findViewById(R.id.marry_content)
        }
        return null
    }

}
