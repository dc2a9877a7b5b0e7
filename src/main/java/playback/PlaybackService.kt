/*
 * Playback contract for audio track lists and for video on a texture view; play calls default to
 * stopping all other playback first.
 */
package playback

import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.PlayTextureView

interface PlaybackService {
    fun isPlayingAudio(trackIndex: Int, urls: List<String>): Boolean
    fun isVideoUrlPlaying(url: String): Boolean

    fun playAudio(
        urls: List<String>,
        trackIndex: Int = 0,
        stopAll: Boolean = true
    )

    fun stopAll()
    fun stopAudio(url: String? = null, trackIndex: Int = 0)

    /**
     * Defaults: no listener, startPosition -1 meaning no seek, looping on, and all other playback
     * stopped first.
     */
    fun playVideo(
        url: String?,
        playTextureView: PlayTextureView,
        videoListener: MediaPlayerTool.VideoListener? = null,
        startPosition: Long = -1,
        isLooping: Boolean = true,
        stopAll: Boolean = true
    )

    fun setVolume(volume: Float)
}
