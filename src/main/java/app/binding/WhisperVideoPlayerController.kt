/*
 * Starts playback in the clicked whisper item, halts it on a long click and reports which child
 * view holds an item's video. All three callbacks pick the child view by wType with the same
 * mapping. Type 6 uses the media_player view, 8 the chorus card and any other type the media_view.
 * A click first stops all playback and then returns early when the phone-state check or a running
 * live session blocks it. In that case nothing resumes.
 */
package app.binding

import common.PermissionUtils
import android.Manifest
import android.view.View
import callbacks.WhisperDataListener
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.video.view.HomeWhisperMediaPlayer
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperChorusCardPlayView
import app.util.ScreenUtils
import playback.PlaybackController

/**
 * Open so that subclasses can override individual callbacks.
 */
open class WhisperVideoPlayerController : WhisperDataListener {


    override fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
        // This runs before the checks below, so a blocked click still stops whatever was playing.
        PlaybackController.stopAll()
        // Playback is skipped only when both hold: READ_PHONE_STATE is granted and
        // ScreenUtils.isPhoneBusy() is true. Either one alone still plays.
        if (PermissionUtils.hasPermission(
                videoPlayerView.context,
                Manifest.permission.READ_PHONE_STATE
            ) && ScreenUtils.isPhoneBusy()
        ) {
            return
        }
        // Playback is also skipped while a live session is running.
        if (LiveRouter.isLiveInterRunning()) {
            return
        }
        // types 6 and 8 have their own player views, all others use the shared media view
        when (metaData.wType) {
            // If the expected child is missing from the item view, the safe call does nothing.
            6 -> videoPlayerView.findViewById<HomeWhisperMediaPlayer>(cn.peldarel.tiaoyin.profile.R.id.media_player)
                ?.let {
                    it.play()
                }

            8 -> videoPlayerView.findViewById<WhisperChorusCardPlayView>(cn.peldarel.tiaoyin.profile.R.id.whisper_chorus_card_play)
                ?.let {
                    it.play()
                }

            else -> videoPlayerView.findViewById<MediaPlayerView>(cn.peldarel.tiaoyin.profile.R.id.media_view)?.let {
                it.play()
            }
        }
    }

    /**
     * On a long click type 6 is paused and type 8 is stopped, while other types get stopPlayback;
     * a missing child view is ignored.
     */
    override fun onWhisperLongClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
        when (metaData.wType) {
            6 -> videoPlayerView.findViewById<HomeWhisperMediaPlayer>(cn.peldarel.tiaoyin.profile.R.id.media_player)
                ?.pause()

            8 -> videoPlayerView.findViewById<WhisperChorusCardPlayView>(cn.peldarel.tiaoyin.profile.R.id.whisper_chorus_card_play)
                ?.stop()

            else -> videoPlayerView.findViewById<MediaPlayerView>(cn.peldarel.tiaoyin.profile.R.id.media_view)?.stopPlayback()
        }
    }


    /**
     * Uses the same type-to-view mapping as the click handlers and returns null when that child is
     * not in the item view.
     */
    override fun getVideoView(metaData: WhisperData, videoPlayerView: View): View? {
        when (metaData.wType) {
            6 -> return videoPlayerView.findViewById<View>(cn.peldarel.tiaoyin.profile.R.id.media_player)
            8 -> return videoPlayerView.findViewById<View>(cn.peldarel.tiaoyin.profile.R.id.whisper_chorus_card_play)
            else -> return videoPlayerView.findViewById<View>(cn.peldarel.tiaoyin.profile.R.id.media_view)
        }
    }
}
