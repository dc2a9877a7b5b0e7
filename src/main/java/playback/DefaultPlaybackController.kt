/*
 * Plays audio and video through two shared players: audio requests go to AudioPlayManager as
 * PlayRequest objects, and video goes to the MediaPlayerTool instance. A play call can first stop
 * other playback, so that only one source runs at a time. Video playback reuses the current player
 * when the same URL is already loaded and only rebinds the view and listener. Otherwise it tears
 * the player down and rebuilds it before preparing it.
 */
package playback

import android.text.TextUtils
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.PlayTextureView

class DefaultPlaybackController() : PlaybackService {
    override fun playAudio(
        urls: List<String>,
        trackIndex: Int,
        stopAll: Boolean
    ) {
        val msg = PlayRequest(RequestStatus.PLAY, trackIndex, urls)
        playRequest(msg, stopAll)
    }

    /**
     * Stops audio first, then stops the video player and resets it with a null URL.
     */
    override fun stopAll() {
        val msg = PlayRequest(RequestStatus.STOP, 0)
        AudioPlayManager.stop(msg)
        MediaPlayerTool.getInstance().stop()
        MediaPlayerTool.getInstance().resetForUrl(null)
    }

    override fun stopAudio(url: String?, trackIndex: Int) {
        // Stops audio only; video keeps running.
        val msg = PlayRequest(RequestStatus.STOP, 0)
        AudioPlayManager.stop(msg)
    }


    fun playRequest(
        request: PlayRequest,
        stopAll: Boolean
    ) {
        // With stopAll set, both audio and video stop before the new audio request is handed to
        // the manager.
        if (stopAll) {
            this.stopAll()
        }
        AudioPlayManager.play(request)
    }

    override fun playVideo(
        url: String?,
        playTextureView: PlayTextureView,
        videoListener: MediaPlayerTool.VideoListener?,
        startPosition: Long,
        isLooping: Boolean,
        stopAll: Boolean
    ) {

        // With stopAll set, only audio is stopped here; the video player is handled by the
        // branches below.
        if (stopAll) {
            stopAudio()
        }
        // An empty or null URL ends the call after any audio stop, so startPosition is ignored as
        // well.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // If the same URL is already loaded, the player is reused: the surface is rebound only
        // when the view changed, the listener only when it differs, and playback resumes if
        // paused. Example: calling twice with the same URL and view only resumes playback.
        if (MediaPlayerTool.getInstance().hasPlayer()) {
            if (MediaPlayerTool.getInstance().isCurrentUrl(url!!)) {
                if (MediaPlayerTool.getInstance().getPlayView() != playTextureView) {
                    MediaPlayerTool.getInstance().setPlayView(playTextureView)
                    MediaPlayerTool.getInstance().setSurfaceTexture(playTextureView.getSurfaceTexture())
                }
                if (MediaPlayerTool.getInstance().getVideoListener() != videoListener) {
                    MediaPlayerTool.getInstance().setVideoListener(videoListener)
                }
                if (!MediaPlayerTool.getInstance().isPlaying()) {
                    MediaPlayerTool.getInstance().start()
                }
            } else {
                startVideo(url, playTextureView, videoListener, isLooping)
            }
        } else {
            // url is non-empty here because of the earlier check, so the non-null assertion holds.
            startVideo(url!!, playTextureView, videoListener, isLooping)
        }

        // -1 is the interface default and means no seek; any other value seeks, including right
        // after prepare on a freshly built player.
        if (startPosition != -1L) {
            MediaPlayerTool.getInstance().seekTo(startPosition)
        }
    }

    override fun isVideoUrlPlaying(url: String): Boolean {
        return MediaPlayerTool.getInstance().isCurrentUrl(url)
    }

    private fun startVideo(
        url: String,
        playTextureView: PlayTextureView,
        videoListener: MediaPlayerTool.VideoListener?,
        isLooping: Boolean
    ) {
        // Order matters: the old player is released and a new one is initialized before the
        // source, looping, surface and listener are set. prepare comes last, once everything is
        // configured.
        MediaPlayerTool.getInstance().release()
        MediaPlayerTool.getInstance().initPlayer()
        MediaPlayerTool.getInstance().setDataSource(url)
        MediaPlayerTool.getInstance().setLooping(isLooping)
        MediaPlayerTool.getInstance().setPlayView(playTextureView)
        MediaPlayerTool.getInstance().setSurfaceTexture(playTextureView.getSurfaceTexture())
        MediaPlayerTool.getInstance().setVideoListener(videoListener)
        MediaPlayerTool.getInstance().prepare()
        LiveRouter.showLiveInter()
    }

    /**
     * Audio state is matched by the track index and a key built from the whole URL list.
     */
    override fun isPlayingAudio(trackIndex: Int, urls: List<String>): Boolean {
        return AudioPlayManager.isPlaying(trackIndex, KeyUtil.getAudioKey(urls))
    }

    /**
     * Volume applies only to the video player.
     */
    override fun setVolume(volume: Float) {
        MediaPlayerTool.getInstance().setVolume(volume)
    }
}
